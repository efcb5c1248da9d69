package unnamed;

/** A key that tells node kinds apart when nodes are traversed (a TraversableNode's traverseKey); id names the kind. */
public final class DateNames {
    public final int id;

    public DateNames(int id) {
        this.id = id;
    }
}
