package unnamed;

/** An image of a layered layout (a painter): drawn into a DrawScope over a packed size at an alpha. */
public interface LayerImage {
    void draw(DrawScope scope, long size, float alpha);
}
