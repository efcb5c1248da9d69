package unnamed;

/** navArgument's start as the graph calls it (kind 5): a fresh {@link ArgumentSpecBuilder} in {@link #builder}. */
public final class ClockUtils {
    public final Object builder;

    public ClockUtils(int kind) {
        this.builder = new ArgumentSpecBuilder();
    }
}
