package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

/** RectangleShape and rememberComposableLambda (the block gets its composer as a ComposerContext), as the add dialog names them. */
public final class ComposeRuntime {
    public static final Shape rectangleShape = RectangleShapeKt.getRectangleShape();

    private ComposeRuntime() {
    }

    public static ComposableLambda rememberLambda(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, ComposerContext.lambda(block), composer, 54);
    }

    /** rememberComposableLambda, as the history panel names it; the block gets its composer as a ComposerContext. */
    public static androidx.compose.runtime.internal.ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(key, true, ComposerContext.lambda(block), composer, 54);
    }

    /** The rectangle shape, as the chat screen holds it. */
    public static final RectShape RECTANGLE = new RectShape(RectangleShapeKt.getRectangleShape());
}
