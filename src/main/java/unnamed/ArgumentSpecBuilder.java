package unnamed;

/** What the graph sets on a nav argument before it is built into an {@link ArgumentSpec} (navArgument's builder). */
public final class ArgumentSpecBuilder {
    /** null: the default type. */
    public ArgumentType type;
    public boolean nullable;
    /** Whether the argument has a default value (null here), so a route may leave it out. */
    public boolean hasDefault;
}
