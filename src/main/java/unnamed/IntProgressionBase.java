package unnamed;

/** A progression of ints from first to last by step, as Kotlin's IntProgression; the bounds are kept as given. */
public abstract class IntProgressionBase {
    public final int first;
    public final int last;
    public final int step;

    public IntProgressionBase(int first, int last, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        this.first = first;
        this.last = last;
        this.step = step;
    }
}
