package unnamed;

/** A bitmap filter quality (Compose's FilterQuality): 0 none, 1 low, 2 medium, 3 high. */
public final class ScaleResolver {
    public final int value;

    public ScaleResolver(int value) {
        this.value = value;
    }
}
