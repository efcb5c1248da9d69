package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

/** RectangleShape (h) and rememberComposableLambda (x; the block gets its composer as a ComposerContext). */
public final class k51 {
    public static final Shape h = RectangleShapeKt.getRectangleShape();

    private k51() {
    }

    public static ComposableLambda x(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, ComposerContext.lambda(block), composer, 54);
    }
}
