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
}
