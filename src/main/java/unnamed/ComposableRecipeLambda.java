/*
 * Stores every argument of a text-drawing composable call so Compose can restart it: when invoked
 * with a composer and a changed int, it redraws the same text with the stored arguments. Kind 0
 * calls basicText, and any other kind calls basicTextLegacy.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableRecipeLambda extends LambdaBase implements Function2 {
    /**
     * Selects basicText for 0 and basicTextLegacy for every other value.
     */
    public final int flags;
    public final AnnotatedString state;
    public final Modifier modifier;
    public final TextStyle textStyle;
    public final Function1 content;
    public final int width;
    public final boolean enabled;
    public final int minLines;
    public final int maxLines;
    public final Map colors;
    /**
     * The caller's changed mask, replayed on each restart.
     */
    public final int changedBits;

    /**
     * The last two parameters are stored out of order: i5 becomes flags and i4 becomes
     * changedBits.
     */
    public ComposableRecipeLambda(AnnotatedString text, Modifier m, TextStyle styleHolder, Function1 content, int i, boolean z, int i2, int i3, Map map, int i4, int i5) {
        super(2);
        this.flags = i5;
        this.state = text;
        this.modifier = m;
        this.textStyle = styleHolder;
        this.content = content;
        this.width = i;
        this.enabled = z;
        this.minLines = i2;
        this.maxLines = i3;
        this.colors = map;
        this.changedBits = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.flags) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Setting bit 0 forces the restarted call to run rather than skip, and
                // updateChangedFlags adjusts the stored mask for reuse.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                StringEquals.basicText(this.state, this.modifier, this.textStyle, this.content, this.width, this.enabled, this.minLines, this.maxLines, this.colors, composer, changedFlags);
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                StringEquals.basicTextLegacy(this.state, this.modifier, this.textStyle, this.content, this.width, this.enabled, this.minLines, this.maxLines, this.colors, composer2, changedFlags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
