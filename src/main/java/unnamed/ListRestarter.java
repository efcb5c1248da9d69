package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of ComposeHelpersKt.SourceDistribution after its empty state (the modifier left empty): recomposes it with the arguments it last ran with. */
@SuppressWarnings("rawtypes")
public final class ListRestarter implements Function2 {
    public final java.util.List list;
    public final int changed;
    public final int kind;

    public ListRestarter(java.util.List list, int changed, int kind) {
        this.list = list;
        this.changed = changed;
        this.kind = kind;
    }

    private static int flags(int changed) {
        return ComposeRuntimeUtils.updateChangedFlags(changed);
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        ComposeHelpersKt.SourceDistribution(flags(changed | 1), composer, null, list);
        return Unit.INSTANCE;
    }
}
