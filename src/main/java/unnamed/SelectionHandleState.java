package unnamed;

import androidx.compose.ui.text.style.ResolvedTextDirection;

/** The text direction a selection handle points with (Compose's ResolvedTextDirection). */
public final class SelectionHandleState {
    public final ResolvedTextDirection direction;

    public SelectionHandleState(ResolvedTextDirection direction) {
        this.direction = direction;
    }
}
