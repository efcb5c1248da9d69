package unnamed;

import androidx.compose.ui.Alignment;

/** A vertical alignment (Alignment.Vertical) as the tree's rows and lists hold it; it hands align on. */
public final class VerticalAlign implements Alignment.Vertical {
    public final Alignment.Vertical alignment;

    public VerticalAlign(Alignment.Vertical alignment) {
        this.alignment = alignment;
    }

    @Override
    public int align(int size, int space) {
        return alignment.align(size, space);
    }

    @Override
    public Alignment plus(Alignment.Horizontal other) {
        return alignment.plus(other);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof VerticalAlign && alignment.equals(((VerticalAlign) other).alignment);
    }

    @Override
    public int hashCode() {
        return alignment.hashCode();
    }
}
