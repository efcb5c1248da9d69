package unnamed;

/**
 * The companion objects of the tree's enums, merged into one class; id picks whose companion this is
 * (29: MealType's).
 */
public final class EmptyKey {
    public final int id;

    public EmptyKey(int id) {
        this.id = id;
    }

    /** MealType's: the meal a plan made at this hour of the day (0-23) is for. */
    public final MealType forHour(int hour) {
        if (hour >= 5 && hour < 10) {
            return MealType.BREAKFAST;
        }
        if (hour >= 10 && hour < 15) {
            return MealType.LUNCH;
        }
        if (hour >= 15 && hour < 21) {
            return MealType.DINNER;
        }
        return MealType.SUPPER;
    }
}
