package unnamed;

/** A pair under the tree's name (Kotlin's Pair): d the first value, e the second (an image's width and height). */
public final class kx1 {
    public final Object d;
    public final Object e;

    public kx1(Object first, Object second) {
        this.d = first;
        this.e = second;
    }
}
