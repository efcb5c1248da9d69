package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/** A layout direction (Compose's LayoutDirection) under the tree's name; direction is the real one. */
public enum LayoutDirectionValue {
    Ltr(LayoutDirection.Ltr),
    Rtl(LayoutDirection.Rtl);

    public final LayoutDirection direction;

    LayoutDirectionValue(LayoutDirection direction) {
        this.direction = direction;
    }
}
