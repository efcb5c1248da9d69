package unnamed;

/** An enter or exit transition's parts; the chat screen gives only the slide (mask 61: the rest are none). */
public final class TransitionSpecData {
    public final Object fade;
    public final SlideSpec slide;
    public final Object changeSize;
    public final Object scale;

    public TransitionSpecData(Object fade, SlideSpec slide, Object changeSize, Object scale, Object extra, int mask) {
        this.fade = fade;
        this.slide = slide;
        this.changeSize = changeSize;
        this.scale = scale;
    }
}
