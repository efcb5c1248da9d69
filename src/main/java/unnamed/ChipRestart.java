/*
 * Holds infoChip's last arguments so Compose can replay them when the chip's scope recomposes;
 * invoke returns Unit.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Restart block of CookingRecordUiKt.infoChip: composes it again with the same arguments. */
public final class ChipRestart extends LambdaBase implements Callback2 {
    public final long containerColor;
    public final long contentColor;
    public final IconImage icon;
    public final String text;
    public final int changed;

    public ChipRestart(long containerColor, long contentColor, IconImage icon, String text, int changed) {
        // Arity 2 matches invoke's two arguments.
        super(2);
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.icon = icon;
        this.text = text;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The changed value passed to invoke is ignored; the stored flags with bit 0 set make
        // infoChip run again instead of skipping.
        CookingRecordUiKt.infoChip(this.containerColor, this.contentColor, this.icon, this.text, (UiComposer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
