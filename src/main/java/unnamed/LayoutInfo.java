package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/** A layered layout as LayoutPainter draws it: its size, images by key, placed items and background. */
public final class LayoutInfo {
    public final int width;
    public final int height;
    public final LinkedHashMap painters;
    public final ArrayList items;
    public final LayerImage backgroundPainter;

    public LayoutInfo(int width, int height, LinkedHashMap painters, ArrayList items, LayerImage backgroundPainter) {
        this.width = width;
        this.height = height;
        this.painters = painters;
        this.items = items;
        this.backgroundPainter = backgroundPainter;
    }
}
