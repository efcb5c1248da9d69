package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The badge's shape as RenderBadge hands it to its content: a box with the semantics modifier, of the packed DpSize
 * when one is given (both halves NaN: unspecified).
 */
public final class BadgeContent implements Function2<Object, Object, Object> {
    private static final long UNSPECIFIED = 9205357640488583168L;

    public final long packedSize;
    public final Model modifier;

    public BadgeContent(long packedSize, Model modifier) {
        this.packedSize = packedSize;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Modifier box = UiModifier.unwrap(modifier);
        if (packedSize != UNSPECIFIED) {
            box = UiModifier.unwrap(androidx.compose.foundation.layout.a.u(box, Float.intBitsToFloat((int) (packedSize >> 32)),
                    Float.intBitsToFloat((int) packedSize)));
        }
        BoxKt.Box(box, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
