package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;

/** A horizontal alignment (Alignment.Horizontal) as the tree's columns and lists hold it; it hands align on. */
public final class VerticalAlignment implements Alignment.Horizontal {
    public final Alignment.Horizontal alignment;

    public VerticalAlignment(Alignment.Horizontal alignment) {
        this.alignment = alignment;
    }

    @Override
    public int align(int size, int space, LayoutDirection layoutDirection) {
        return alignment.align(size, space, layoutDirection);
    }

    @Override
    public Alignment plus(Alignment.Vertical other) {
        return alignment.plus(other);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof VerticalAlignment && alignment.equals(((VerticalAlignment) other).alignment);
    }

    @Override
    public int hashCode() {
        return alignment.hashCode();
    }
}
