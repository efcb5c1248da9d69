package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A stat tile's number: the week's cooking count (which 0) or the streak in days (which 1). */
public final class fy0 implements Function2<Composer, Integer, Unit> {
    private final LoadState state;
    private final int which;

    public fy0(LoadState state, int which) {
        this.state = state;
        this.which = which;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        ImportJobGoal goal = (ImportJobGoal) ((LoadedState) state).data;
        HomeScreenKt.CountLabel(which == 0 ? goal.getWeekCount() : goal.getStreakDays(), composer, 0);
        return Unit.INSTANCE;
    }
}
