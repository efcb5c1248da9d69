package unnamed;

/** One frame of a pixel-art strip: the drawable resource it is drawn from. */
public final class FrameItem {
    public final int drawableId;

    public FrameItem(int drawableId) {
        this.drawableId = drawableId;
    }
}
