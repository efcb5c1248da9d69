package unnamed;

import coil.size.Dimension;
import coil.size.Size;

/** Coil's Size (a width and a height, each pixels or undefined) under the tree's name; equal when the sizes are. */
public final class ImageSize {
    /** Size.ORIGINAL: the image's own size. */
    public static final ImageSize ORIGINAL = new ImageSize(Size.ORIGINAL);

    public final Size size;
    public final Dimension width;
    public final Dimension height;

    public ImageSize(Size size) {
        this.size = size;
        this.width = size.getWidth();
        this.height = size.getHeight();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ImageSize && ((ImageSize) other).size.equals(size);
    }

    @Override
    public int hashCode() {
        return size.hashCode();
    }
}
