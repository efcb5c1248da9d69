package unnamed;

/** One bar of a count list: its label and count. */
public final class LabeledCount {
    public final String label;
    public final int count;

    public LabeledCount(String label, int count) {
        this.label = label;
        this.count = count;
    }
}
