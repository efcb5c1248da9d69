package unnamed;

import androidx.compose.ui.Alignment;
import androidx.datastore.core.UpdatingDataContextElement.Companion.Key;

/**
 * Alignment.Companion's constants as the splash names them; TopStart and ContentAlignment are the
 * vertical alignments Top and CenterVertically of a row.
 */
public final class AlignmentCompanion {
    public static final Alignment.Vertical TopStart = Alignment.Companion.getTop();
    public static final Alignment Center = Alignment.Companion.getCenter();
    public static final Alignment CenterStart = Alignment.Companion.getCenterStart();
    public static final Alignment.Vertical ContentAlignment = Alignment.Companion.getCenterVertically();
    public static final Alignment BottomCenter = Alignment.Companion.getBottomCenter();

    private AlignmentCompanion() {
    }

    public static final Alignment defaultAlignment = Alignment.Companion.getCenter();

    /** The started Koin, null until EawaApplication starts it (the global context of Koin's start). */
    public static KoinApp koinInstance;

    /** The lock of Koin's start: the started check and the assignment of koinInstance happen under it. */
    public static final Object startLock = new Object();

    /** The add dialog's column and row: Start and Top, the layouts' own defaults. */
    public static final HorizontalAlign columnAlignment = new HorizontalAlign(Alignment.Companion.getStart());
    public static final VerticalAlign rowAlignment = new VerticalAlign(Alignment.Companion.getTop());

    /** The chart legend's alignments. */
    public static final Alignment.Horizontal Start = Alignment.Companion.getStart();
    public static final Alignment.Horizontal CenterHorizontally = Alignment.Companion.getCenterHorizontally();
    public static final Alignment.Vertical CenterVertically = Alignment.Companion.getCenterVertically();

    /** The avoidance screen's alignments. */
    public static final Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
    public static final Alignment center = Alignment.Companion.getCenter();
    public static final Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
    public static final Alignment.Horizontal start = Alignment.Companion.getStart();

    /** structuralEqualityPolicy(), the policy of mutableStateOf. */
    public static final androidx.compose.runtime.SnapshotMutationPolicy structuralPolicy = androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy();

    // The recipe list's names (RecipeListComponents).
    public static final VerticalAlign TOP = new VerticalAlign(Alignment.Companion.getTop());
    public static final VerticalAlign CENTER_VERTICALLY = new VerticalAlign(Alignment.Companion.getCenterVertically());
    public static final HorizontalAlign START = new HorizontalAlign(Alignment.Companion.getStart());
    public static final HorizontalAlign CENTER_HORIZONTALLY = new HorizontalAlign(Alignment.Companion.getCenterHorizontally());
    public static final BoxAlign CENTER = new BoxAlign(Alignment.Companion.getCenter());
    public static final BoxAlign TOP_START = new BoxAlign(Alignment.Companion.getTopStart());
    public static final BoxAlign BOTTOM_END = new BoxAlign(Alignment.Companion.getBottomEnd());

    /** TextInclusionStrategy.ContainsCenter: a character counts as inside a rectangle when its centre is. */
    public static final androidx.compose.ui.text.TextInclusionStrategy lineRule = androidx.compose.ui.text.TextInclusionStrategy.Companion.getContainsCenter();

    /** referentialEqualityPolicy(), the policy of derived states that compare by identity. */
    public static final androidx.compose.runtime.SnapshotMutationPolicy referentialPolicy = androidx.compose.runtime.SnapshotStateKt.referentialEqualityPolicy();

    /** Where a chip's label and a chart track's bar sit: centred vertically at the start. */
    public static final Alignment chipAlignment = Alignment.Companion.getCenterStart();

    /** Alignment.Bottom, for rows whose items stand on a common baseline (the bar chart's tiers). */
    public static final VerticalAlign bottom = new VerticalAlign(Alignment.Companion.getBottom());

    /** TopStart, as the shell's leave-page dialog names it (the letters follow Alignment.Companion's order). */
    public static final Alignment e = Alignment.Companion.getTopStart();

    /** BottomCenter, as the shell's leave-page dialog names it (its status bar's place). */
    public static final Alignment l = Alignment.Companion.getBottomCenter();

    /** The key every DataStore update context shares (DataStore's own UpdatingDataContextElement key). */
    public static final kotlin.coroutines.CoroutineContext.Key updateDataKey = Key.INSTANCE;
}
