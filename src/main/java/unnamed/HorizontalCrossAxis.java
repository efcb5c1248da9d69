/*
 * Cross-axis alignment that delegates to a HorizontalAlignment, comparing instances by that
 * alignment.
 */
package unnamed;

public final class HorizontalCrossAxis extends Closeables {
    public final HorizontalAlignment horizontal;

    public HorizontalCrossAxis(HorizontalAlignment horizontalAlignment) {
        this.horizontal = horizontalAlignment;
    }

    @Override
    public final int align(int i, LayoutDirectionValue layoutDirection) {
        // The alignment is asked to place content of size 0 within space i, so the result is that
        // offset for the given layout direction.
        return this.horizontal.align(0, i, layoutDirection);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HorizontalCrossAxis)) {
            return false;
        }
        HorizontalCrossAxis horizontalCrossAxis = (HorizontalCrossAxis) obj;
        if (!StringEquals.areEqual(this.horizontal, horizontalCrossAxis.horizontal)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash uses only the alignment's bias, so two alignments with equal bias hash alike
        // even if equality tells them apart.
        return Float.hashCode(this.horizontal.bias());
    }

    public final String toString() {
        return "HorizontalCrossAxisAlignment(horizontal=" + this.horizontal + ')';
    }
}
