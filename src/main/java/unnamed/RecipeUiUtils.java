package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

/** Dialogs the screens open; inputDialog is DialogWidgetsKt.InputDialog with the tree's one change mask. */
public class RecipeUiUtils {
    /** Only for the tree's subclasses (IntHolder), which inherit the static members. */
    protected RecipeUiUtils() {
    }

    public static void inputDialog(String value, ContinuationFunction onValueChange, Function0 onConfirm, Function0 onCancel, String placeholder, String error, String confirmLabel, String title, boolean dismissOnClickOutside, String inputTag, String confirmTag, String cancelTag, Composer composer, int changed) {
        DialogWidgetsKt.InputDialog(value, onValueChange, onConfirm, onCancel, placeholder, error, confirmLabel, title, dismissOnClickOutside, inputTag, confirmTag, cancelTag, composer, 0, 0);
    }

    /** A rounded button-like chip: [label] in [contentColor] on [background], filling its [modifier]. */
    public static void LabelChip(String label, long background, long contentColor, Function0 onClick, androidx.compose.ui.Modifier modifier, Composer composer, int changed) {
        RecordScreenBridges.recordLabelChip(label, background, contentColor, () -> {
            onClick.invoke();
            return kotlin.Unit.INSTANCE;
        }, modifier, composer, 0);
    }

    /** One decoded frame of a pixel-art strip drawn into modifier (Image of its bitmap, no description). */
    public static void showFrame(Painter frame, androidx.compose.ui.Modifier modifier, Composer composer) {
        FrameImages.frameImage(frame.imageBitmap(), modifier, composer, 0);
    }

    /** An icon with its label beside it (ComposeLambda kind 12). */
    public static void renderIconLabel(ImageVectorHolder icon, String label, Composer composer, int changed) {
        ShellScreens.iconLabel(icon.value, label, composer, changed & 1);
    }

    /**
     * The cooking-plan screen (ActionLambda's other kinds) of plan durationMs: content goes back, onDismiss takes the
     * plan's id to open its timer (null: the plan was skipped or cancelled).
     */
    public static void CookingPlanScreen(long durationMs, ClickAction content, ContinuationFunction onDismiss, CatalogViewModel store, ComposerContext composer, int changed) {
        CookingScreens.cookingPlanScreen(content, onDismiss, store, composer, changed);
    }
}
