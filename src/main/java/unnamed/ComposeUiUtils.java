package unnamed;

import kotlin.ResultKt;

/** Kotlin runtime helpers that the tree's hand-written state machines call through one class. */
public final class ComposeUiUtils {
    private ComposeUiUtils() {
    }

    /** Rethrows the exception of a failed result that a continuation was resumed with. */
    public static void throwIfFailed(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** The smiling face of the GREAT and GOOD feeling chips. */
    public static OptionStyle getSentimentSatisfiedIcon() {
        return new OptionStyle(androidx.compose.material.icons.rounded.FaceKt.getFace(androidx.compose.material.icons.Icons.Rounded.INSTANCE));
    }

    /** The plain face of the OK feeling chip. */
    public static OptionStyle getMoodBadIcon() {
        return new OptionStyle(androidx.compose.material.icons.outlined.FaceKt.getFace(androidx.compose.material.icons.Icons.Outlined.INSTANCE));
    }

    /** DisableSelection(content): the body shown without text selection (its one parameter, flags 7). */
    @SuppressWarnings("unchecked")
    public static void hostContent(kotlin.jvm.functions.Function2 content, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.foundation.text.selection.SelectionContainerKt.DisableSelection(content, composer, changed);
    }

    /** A panel shown while its state is open, with a close button (ComposeLambda kind 13). */
    @SuppressWarnings("unchecked")
    public static void renderPanel(ClickAction onClose, PanelState state, androidx.compose.runtime.Composer composer, int changed) {
        ShellScreens.panel(onClose, state, composer, changed & 1);
    }

    /** The photo picker's request: images only (PickVisualMediaRequest(ImageOnly)). */
    public static androidx.activity.result.PickVisualMediaRequest createInput() {
        return new androidx.activity.result.PickVisualMediaRequest.Builder()
                .setMediaType(androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build();
    }

    /** The left padding of an ellipsized line (Compose's getEllipsizedLeftPadding), as EllipsisLeadingMarginSpan shifts by it. */
    public static float getEllipsisOffsetLtr(android.text.Layout layout, int line, android.graphics.Paint paint) {
        return androidx.compose.ui.text.android.style.IndentationFixSpan_androidKt.getEllipsizedLeftPadding(layout, line, paint);
    }

    /** The right padding of an ellipsized line (Compose's getEllipsizedRightPadding). */
    public static float getEllipsisOffsetRtl(android.text.Layout layout, int line, android.graphics.Paint paint) {
        return androidx.compose.ui.text.android.style.IndentationFixSpan_androidKt.getEllipsizedRightPadding(layout, line, paint);
    }

    /** NewInstanceFactory's instantiation: a new view model from the class's no-argument constructor. */
    public static ViewModelBase instantiateOrNull(Class<?> modelClass) {
        try {
            return (ViewModelBase) modelClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }

    /** Whether a pointer event is a deep press (PendingSyncPoller). */
    public static boolean isDeepPress(PointerSnapshot frame) {
        return frame.isDeepPress();
    }
}
