package unnamed;

/** A route's argument as the graph lists it: its name in the route and its {@link ArgumentSpec}. */
public final class NamedNavArgument {
    public final String name;
    public final ArgumentSpec spec;

    public NamedNavArgument(String name, ArgumentSpec spec) {
        this.name = name;
        this.spec = spec;
    }
}
