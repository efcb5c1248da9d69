package unnamed;

/** A slide: its offset mapping and animation spec. */
public final class SlideSpec {
    public final SlideOffsetMapper offset;
    public final AnimationSpec spec;

    public SlideSpec(SlideOffsetMapper offset, AnimationSpec spec) {
        this.offset = offset;
        this.spec = spec;
    }
}
