package unnamed;

/** The placeholder panel's kinds (PlaceholderKind) under the chat screen's name. */
public final class StateKind {
    public static final PlaceholderKind Empty = PlaceholderKind.Empty;
    public static final PlaceholderKind Error = PlaceholderKind.Error;

    private StateKind() {
    }
}
