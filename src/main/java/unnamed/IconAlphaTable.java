/*
 * Maps each vector converter to a fixed float scale. The integer-based converters get 1, the plain
 * float converter 0.01, the rect, size and offset converters 0.5, and the dp and dp-offset
 * converters 0.1.
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;

public abstract class IconAlphaTable {
    public static final Map sizeScaleMap;

    static {
        Float one = 1.0f;
        Float hundredth = 0.01f;
        Float half = 0.5f;
        Float tenth = 0.1f;
        // The map is built once when the class is loaded, and all nine entries are fixed from then
        // on.
        sizeScaleMap = MapUtils.mapOf(new Pair[]{new Pair(VectorConverters.intConverter, one), new Pair(VectorConverters.intSizeConverter, one), new Pair(VectorConverters.intOffsetConverter, one), new Pair(VectorConverters.floatConverter, hundredth), new Pair(VectorConverters.rectConverter, half), new Pair(VectorConverters.sizeConverter, half), new Pair(VectorConverters.offsetConverter, half), new Pair(VectorConverters.dpConverter, tenth), new Pair(VectorConverters.dpOffsetConverter, tenth)});
    }
}
