/*
 * Keeps every argument of one LazyListSection call, including both changed-flag words and the
 * default mask, so Compose can run the section again when its recompose scope is invalidated.
 * invoke casts the composer it receives and passes the stored values back in the same order,
 * ignoring the changed argument it is handed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of ComposeHelpersKt.LazyListSection: recomposes it with the arguments it last ran with. */
@SuppressWarnings("rawtypes")
public final class SectionRestarter implements Function2 {
    public final UiModifier modifier;
    public final SectionState sectionState;
    public final SectionItems sectionItems;
    public final boolean isVertical;
    public final Spacing contentPadding;
    public final boolean userScrollEnabled;
    public final androidx.compose.foundation.OverscrollEffect overscrollController;
    public final VerticalAlignment horizontalAlignment;
    public final ArrangementSpec verticalArrangement;
    public final VerticalAlign verticalAlignment;
    public final HorizontalAlign horizontalArrangement;
    public final ContinuationFunction content;
    /**
     * Compose splits change flags into more than one word when a function has too many parameters
     * for one. changed covers the leading parameters and changed1 covers the rest.
     */
    public final int changed;
    public final int changed1;
    /**
     * Marks the parameters left to their defaults. It is passed back unchanged, so the same
     * parameters stay defaulted on the rerun.
     */
    public final int defaultMask;

    public SectionRestarter(UiModifier modifier, SectionState sectionState, SectionItems sectionItems, boolean isVertical, Spacing contentPadding, boolean userScrollEnabled, androidx.compose.foundation.OverscrollEffect overscrollController, VerticalAlignment horizontalAlignment, ArrangementSpec verticalArrangement, VerticalAlign verticalAlignment, HorizontalAlign horizontalArrangement, ContinuationFunction content, int changed, int changed1, int defaultMask) {
        this.modifier = modifier;
        this.sectionState = sectionState;
        this.sectionItems = sectionItems;
        this.isVertical = isVertical;
        this.contentPadding = contentPadding;
        this.userScrollEnabled = userScrollEnabled;
        this.overscrollController = overscrollController;
        this.horizontalAlignment = horizontalAlignment;
        this.verticalArrangement = verticalArrangement;
        this.verticalAlignment = verticalAlignment;
        this.horizontalArrangement = horizontalArrangement;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaultMask = defaultMask;
    }

    /**
     * Adjusts the stored per-argument bits so they suit a restarted call.
     */
    private static int flags(int changed) {
        return ComposeRuntimeUtils.updateChangedFlags(changed);
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        // Only the first word gets bit 0 ORed in, which forces the rerun. changed1 is adjusted but
        // not forced, and defaultMask goes through as stored.
        ComposeHelpersKt.LazyListSection(modifier, sectionState, sectionItems, isVertical, contentPadding, userScrollEnabled,
                overscrollController, horizontalAlignment, verticalArrangement, verticalAlignment, horizontalArrangement, content, composer,
                flags(changed | 1), flags(changed1), defaultMask);
        return Unit.INSTANCE;
    }
}
