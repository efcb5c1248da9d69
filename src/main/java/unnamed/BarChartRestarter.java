package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of ComposeHelpersKt.BarChart (kind 0 after its empty state, 1 after the chart): recomposes it with the arguments it last ran with. */
@SuppressWarnings("rawtypes")
public final class BarChartRestarter implements Function2 {
    public final java.util.ArrayList entries;
    public final UiModifier modifier;
    public final String title;
    public final int changed;
    public final int kind;

    public BarChartRestarter(java.util.ArrayList entries, UiModifier modifier, String title, int changed, int kind) {
        this.entries = entries;
        this.modifier = modifier;
        this.title = title;
        this.changed = changed;
        this.kind = kind;
    }

    private static int flags(int changed) {
        return ComposeRuntimeUtils.updateChangedFlags(changed);
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        ComposeHelpersKt.BarChart(entries, modifier, title, composer, flags(changed | 1));
        return Unit.INSTANCE;
    }
}
