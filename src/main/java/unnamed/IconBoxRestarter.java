/*
 * Keeps GradientIconBox's last arguments and replays them when the composer restarts that call;
 * the stored modifier is passed last.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of ComposeHelpersKt.GradientIconBox: recomposes it with the arguments it last ran with. */
@SuppressWarnings("rawtypes")
public final class IconBoxRestarter implements Function2 {
    public final int colorIndex;
    public final UiModifier modifier;
    public final int changed;
    public final int defaultMask;

    public IconBoxRestarter(int colorIndex, UiModifier modifier, int changed, int defaultMask) {
        this.colorIndex = colorIndex;
        this.modifier = modifier;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    private static int flags(int changed) {
        return ComposeRuntimeUtils.updateChangedFlags(changed);
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        // The lowest bit is added to the stored flags before the update, which marks the replay as
        // forced. defaultMask goes through unchanged, so defaulted parameters stay defaulted.
        ComposeHelpersKt.GradientIconBox(colorIndex, flags(changed | 1), defaultMask, composer, modifier);
        return Unit.INSTANCE;
    }
}
