package unnamed;

/** How the update host pads its content box (see UiKit.padding); the two numbers are the tree's. */
public final class PaddingSpec {
    public final int first;
    public final int second;

    public PaddingSpec(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
