/*
 * Captures every argument that a run of ComposeHelpersKt.RecipeCard used, together with its
 * changed flags. When the runtime invokes it with a composer, the card runs again with exactly
 * those values.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of ComposeHelpersKt.RecipeCard: recomposes it with the arguments it last ran with. */
@SuppressWarnings("rawtypes")
public final class RecipeCardRestarter implements Function2 {
    public final String str;
    public final int colorIndex;
    public final ClickAction onClick;
    public final UiModifier modifier;
    public final Integer minutes;
    public final String category;
    public final java.util.List tags;
    public final Integer cookCount;
    public final ClickAction onLongClick;
    public final String coverUrl;
    public final String badge;
    /**
     * These are the changed flags of the call being restarted, kept as they were passed in.
     */
    public final int changed;

    public RecipeCardRestarter(String str, int colorIndex, ClickAction onClick, UiModifier modifier, Integer minutes, String category, java.util.List tags, Integer cookCount, ClickAction onLongClick, String coverUrl, String badge, int changed) {
        this.str = str;
        this.colorIndex = colorIndex;
        this.onClick = onClick;
        this.modifier = modifier;
        this.minutes = minutes;
        this.category = category;
        this.tags = tags;
        this.cookCount = cookCount;
        this.onLongClick = onLongClick;
        this.coverUrl = coverUrl;
        this.badge = badge;
        this.changed = changed;
    }

    /**
     * Passes the saved flags through ComposeRuntimeUtils.updateChangedFlags before they reach the
     * restarted call.
     */
    private static int flags(int changed) {
        return ComposeRuntimeUtils.updateChangedFlags(changed);
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        // Or-ing 1 into changed marks the call as forced, so the card recomposes instead of
        // skipping; invoke does not read its second argument.
        ComposeHelpersKt.RecipeCard(str, colorIndex, onClick, modifier, minutes, category, tags, cookCount, onLongClick, coverUrl, badge,
                composer, flags(changed | 1));
        return Unit.INSTANCE;
    }
}
