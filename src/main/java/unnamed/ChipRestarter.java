package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of the chip composables (SectionTitle when [kind] is 1, TitleRow when 0): recomposes it with the arguments it last ran with. */
@SuppressWarnings("rawtypes")
public final class ChipRestarter implements Function2 {
    public final String str;
    public final UiModifier modifier;
    public final int changed;
    public final int kind;

    public ChipRestarter(String str, UiModifier modifier, int changed, int kind) {
        this.str = str;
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
        if (kind == 1) {
            ComposeHelpersKt.SectionTitle(str, modifier, composer, flags(changed | 1));
        } else {
            ComposeHelpersKt.TitleRow(str, modifier, composer, flags(changed | 1));
        }
        return Unit.INSTANCE;
    }
}
