package unnamed;

/** An item of a layered layout: its centre and size relative to the layout, and its image. */
public final class LayoutItem {
    public final float relX;
    public final float relY;
    public final float relWidth;
    public final float relHeight;
    public final LayerImage painter;

    public LayoutItem(float relX, float relY, float relWidth, float relHeight, LayerImage painter) {
        this.relX = relX;
        this.relY = relY;
        this.relWidth = relWidth;
        this.relHeight = relHeight;
        this.painter = painter;
    }
}
