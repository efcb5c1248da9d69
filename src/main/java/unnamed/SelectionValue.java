package unnamed;

/** A text field's value as the selection handles read it: the selection, packed as TextRange packs it. */
public final class SelectionValue {
    public final long selection;

    public SelectionValue(long selection) {
        this.selection = selection;
    }
}
