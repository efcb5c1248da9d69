/*
 * Replays one SourceDistribution call. The fields hold the list, modifier and changed flags from
 * its last run, and invoke calls it again with them on the composer it is given, then returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of ComposeHelpersKt.SourceDistribution: recomposes it with the arguments it last ran with. */
@SuppressWarnings("rawtypes")
public final class ListModifierRestarter implements Function2 {
    public final java.util.List list;
    public final UiModifier modifier;
    public final int changed;
    public final int kind;

    public ListModifierRestarter(java.util.List list, UiModifier modifier, int changed, int kind) {
        this.list = list;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    private static int flags(int changed) {
        return ComposeRuntimeUtils.updateChangedFlags(changed);
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        // The changedArg passed in is ignored. The stored flags get their lowest bit set before
        // updateChangedFlags, and note the argument order: flags, composer, modifier, list.
        ComposeHelpersKt.SourceDistribution(flags(changed | 1), composer, modifier, list);
        return Unit.INSTANCE;
    }
}
