/*
 * Holds labeledText's two strings and its changed flags so that its recompose scope can redraw it.
 * invoke replays labeledText with exactly those values.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Restart block of a composable taking two strings: kind 1 is CookingRecordUiKt.labeledText. */
public final class StringPairRestart extends LambdaBase implements Callback2 {
    public final int changed;
    public final int kind;
    public final String first;
    public final String second;

    public StringPairRestart(int changed, int kind, String first, String second) {
        super(2);
        this.changed = changed;
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The flags come from the saved field, not from the invoke argument; bit 0 is forced on so
        // the restart recomposes.
        CookingRecordUiKt.labeledText(first, second, (UiComposer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
