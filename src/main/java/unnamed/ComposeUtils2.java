package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;

/** Arrangement.Start, the splash row's arrangement (VerticalArrangement). */
public final class ComposeUtils2 {
    public static final Arrangement.Horizontal VerticalArrangement = Arrangement.INSTANCE.getStart();

    private ComposeUtils2() {
    }

    /** Arrangement.Top and Arrangement.Start, as the chart legend names them. */
    public static final Arrangement.Vertical arrangementTop = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Horizontal arrangementStart = Arrangement.INSTANCE.getStart();

    /** Modifier.clip. */
    public static Modifier clip(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }

    /** Arrangement.Start, SpaceBetween and Top, as the avoidance screen names them. */
    public static final Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Horizontal spaceBetween = Arrangement.INSTANCE.getSpaceBetween();
    public static final Arrangement.Vertical top = Arrangement.INSTANCE.getTop();

    /** A multi-line text field with a placeholder that takes at most maxLength characters. */
    public static void renderTextField(String value, kotlin.jvm.functions.Function1 onValueChange, Modifier modifier, String placeholder, Object label, Integer maxLength, boolean singleLine, boolean readOnly, int minLines, Object keyboardOptions, Object keyboardActions, Object textStyle, androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        RecordScreenBridges.recordMultilineField(value, onValueChange, placeholder, maxLength == null ? Integer.MAX_VALUE : maxLength, minLines, composer, 0);
    }

    /**
     * kotlinx-serialization's naming-strategy lookup for [descriptor] under [json] (JsonNamesMap's namingStrategy),
     * which the names-map builder (UiActionRunner kind 13) calls before reading the elements' JsonNames.
     */
    public static kotlinx.serialization.json.JsonNamingStrategy verifyLookupOwner(kotlinx.serialization.json.Json json,
            kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        return kotlinx.serialization.json.internal.JsonNamesMapKt.namingStrategy(descriptor, json);
    }

    /** The update dialog's notes column (Arrangement.Top) and the feedback-feeling row (Arrangement.Center). */
    public static final Arrangement.Vertical boxMeasurePolicy = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Horizontal columnCenterPolicy = Arrangement.INSTANCE.getCenter();

    /** The labels of the update offer's "later" button and the update error's "retry" button. */
    public static final androidx.compose.runtime.internal.ComposableLambda updateStateButtonContent = buttonLabel(-1452890179, "稍后再说");
    public static final androidx.compose.runtime.internal.ComposableLambda updateManagerButtonContent = buttonLabel(-1452890178, "重试");

    private static androidx.compose.runtime.internal.ComposableLambda buttonLabel(int key, String label) {
        return androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(key, false,
                (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (rowScope, composer, changed) -> {
                    ShellBridges.dialogText(label, (androidx.compose.runtime.Composer) composer, 0);
                    return kotlin.Unit.INSTANCE;
                });
    }
}
