/*
 * Builds Compose's TwoWayConverter for each animated type once, when the class initialises, so
 * every caller reads the same instance per type. Each converter maps its type to and from an
 * AnimationVector with as many components as the type has values, for example one for Int and four
 * for Rect.
 */
package unnamed;

import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpOffset;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntSize;

import kotlin.jvm.internal.FloatCompanionObject;
import kotlin.jvm.internal.IntCompanionObject;

/** Compose's VectorConverter of each animated type (Int.VectorConverter, Dp.VectorConverter, ...). */
public final class VectorConverters {
    /**
     * Int and Float pass IntCompanionObject and FloatCompanionObject, the Java names of
     * Int.Companion and Float.Companion, which is what getVectorConverter is overloaded on.
     */
    public static final TwoWayConverter intConverter = VectorConvertersKt.getVectorConverter(IntCompanionObject.INSTANCE);
    public static final TwoWayConverter intSizeConverter = VectorConvertersKt.getVectorConverter(IntSize.Companion);
    public static final TwoWayConverter intOffsetConverter = VectorConvertersKt.getVectorConverter(IntOffset.Companion);
    /**
     * FLOAT wraps this field, and Java runs static initialisers in source order, so FLOAT must
     * stay below this line; declared above it, FLOAT would wrap null.
     */
    public static final TwoWayConverter floatConverter = VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE);
    public static final TwoWayConverter rectConverter = VectorConvertersKt.getVectorConverter(Rect.Companion);
    public static final TwoWayConverter sizeConverter = VectorConvertersKt.getVectorConverter(Size.Companion);
    public static final TwoWayConverter offsetConverter = VectorConvertersKt.getVectorConverter(Offset.Companion);
    public static final TwoWayConverter dpConverter = VectorConvertersKt.getVectorConverter(Dp.Companion);
    public static final TwoWayConverter dpOffsetConverter = VectorConvertersKt.getVectorConverter(DpOffset.Companion);

    private VectorConverters() {
    }

    /** Float's VectorConverter, as the chat screen holds it. */
    public static final unnamed.TwoWayConverter FLOAT = new unnamed.TwoWayConverter(floatConverter);
}
