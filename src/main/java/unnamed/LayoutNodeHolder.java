package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/** A layout node whose parent layout direction LayoutMeasurePolicy's kind 0 passes on. */
public interface LayoutNodeHolder {
    void setParentLayoutDirection(LayoutDirection layoutDirection);
}
