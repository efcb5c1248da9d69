package unnamed;

/** The placeholder panel's kinds under the tree's name. */
public final class StateKind {
    public static final PlaceholderKind Empty = PlaceholderKind.Empty;
    public static final PlaceholderKind Error = PlaceholderKind.Error;

    private StateKind() {
    }
}
