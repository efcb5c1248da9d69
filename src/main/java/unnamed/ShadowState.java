package unnamed;

import androidx.compose.ui.graphics.Shape;

/** The shadow a dialog surface casts in its shape: 6 dp of elevation, as material dialogs have. */
public final class ShadowState {
    public final Shape shape;
    public final float elevation = 6.0f;

    public ShadowState(Shape shape) {
        this.shape = shape;
    }
}
