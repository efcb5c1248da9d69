/*
 * Draws one frame of a layout into a DrawScope in four optional layers: a base image looked up by
 * key, a faded overlay, every layout item placed and scaled into the letterboxed area, and a
 * background image over the whole fitted area. Each layer after the first is skipped when its
 * alpha is not positive or its image is missing.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.Unit;
import java.util.LinkedHashMap;

public final class LayoutPainter
implements ContinuationFunction {
    public final Integer color;
    public final float strokeWidth;
    public final float scale;
    public final float outlineWidth;
    public final LayoutInfo layout;
    public final int width;
    public final float height;

    /**
     * The fields keep the argument order given here, so the width field holds the base-image key
     * and the height field holds the overlay alpha.
     */
    public LayoutPainter(LayoutInfo layoutInfo, int n, float f, Integer n2, float f2, float f3, float f4) {
        this.layout = layoutInfo;
        this.width = n;
        this.height = f;
        this.color = n2;
        this.strokeWidth = f2;
        this.scale = f3;
        this.outlineWidth = f4;
    }

    @Override
    public final Object invoke(Object object) {
        DrawScope drawScope = (DrawScope) object;
        LayoutInfo layoutInfo = this.layout;
        LinkedHashMap painters = layoutInfo.painters;
        int n = layoutInfo.height;
        int n2 = layoutInfo.width;
        // The int key is boxed to match the map's keys; a missing key draws no base image.
        LayerImage image = (LayerImage) painters.get(this.width);
        if (image != null) {
            DrawUtils.drawPainter(drawScope, image, 1.0f);
        }
        float f = this.height;
        // The overlay is drawn only with a positive alpha and a non-null key whose image exists.
        if (f > 0.0f) {
            Integer color = this.color;
            if (color != null) {
                LayerImage overlay = (LayerImage) painters.get(color.intValue());
                if (overlay != null) {
                    DrawUtils.drawPainter(drawScope, overlay, f);
                }
            }
        }
        float alpha = this.strokeWidth;
        if (!(alpha <= 0.0f)) {
            // The draw size is a packed long: the high 32 bits hold the width float and the low 32
            // bits the height float.
            float canvasWidth = Float.intBitsToFloat((int) (drawScope.getSize() >> 32));
            float layoutWidth = n2;
            float canvasHeight = Float.intBitsToFloat((int) (drawScope.getSize() & 0xFFFFFFFFL));
            float layoutHeight = n;
            // Uniform fit with centring; for a 200x100 canvas and a 100x100 layout, fit is min(2,
            // 1) = 1, offsetX is (200 - 100) / 2 = 50 and offsetY is 0.
            float fit = Math.min(canvasWidth / layoutWidth, canvasHeight / layoutHeight);
            float offsetX = (Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) - layoutWidth * fit) / 2.0f;
            float offsetY = (Float.intBitsToFloat((int) (drawScope.getSize() & 0xFFFFFFFFL)) - layoutHeight * fit) / 2.0f;
            ArrayList items = layoutInfo.items;
            int size = items.size();
            int i = 0;
            while (i < size) {
                Object entry = items.get(i);
                i++;
                LayoutItem item = (LayoutItem) entry;
                float itemScale = this.scale;
                float itemWidth = item.relWidth * fit * itemScale;
                float itemHeight = item.relHeight * fit * itemScale;
                // Item positions are centres in layout units; with fit 1 and offsetX 50, relX 30
                // gives centreX 80.
                float centerX = item.relX * fit + offsetX;
                float centerY = item.relY * fit + offsetY;
                LayerImage itemImage = item.painter;
                int left = Builders.roundToInt(centerX - itemWidth / 2.0f);
                // Packs the rounded left edge into the high 32 bits and the rounded top edge into
                // the low 32 bits, the same layout as the size.
                long topLeft = Builders.roundToInt(centerY - itemHeight / 2.0f) & 0xFFFFFFFFL | (long) left << 32;
                int drawWidth = Builders.roundToInt(itemWidth);
                // Very small items are clamped to at least 1 pixel in each dimension so they are
                // still drawn.
                if (drawWidth < 1) {
                    drawWidth = 1;
                }
                int drawHeight = Builders.roundToInt(itemHeight);
                if (drawHeight < 1) {
                    drawHeight = 1;
                }
                DrawScope.drawImage(drawScope, itemImage, 0L, topLeft, (long) drawWidth << 32 | drawHeight & 0xFFFFFFFFL, alpha, null, 0, 454);
            }
        }
        float outlineAlpha = this.outlineWidth;
        // The background layer is optional; either a non-positive alpha or a missing image ends
        // the drawing here.
        if (outlineAlpha <= 0.0f) return Unit.INSTANCE;
        LayerImage background = layoutInfo.backgroundPainter;
        if (background == null) return Unit.INSTANCE;
        float canvasWidth = Float.intBitsToFloat((int) (drawScope.getSize() >> 32));
        float layoutWidth = n2;
        float canvasHeight = Float.intBitsToFloat((int) (drawScope.getSize() & 0xFFFFFFFFL));
        float layoutHeight = n;
        float fit = Math.min(canvasWidth / layoutWidth, canvasHeight / layoutHeight);
        float drawWidth = layoutWidth * fit;
        float drawHeight = layoutHeight * fit;
        // The background spans the whole fitted area, centred like the items, with its size
        // clamped to at least 1 pixel below.
        long topLeft = (long) Builders.roundToInt((Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) - drawWidth) / 2.0f) << 32
                | Builders.roundToInt((Float.intBitsToFloat((int) (drawScope.getSize() & 0xFFFFFFFFL)) - drawHeight) / 2.0f) & 0xFFFFFFFFL;
        int roundedWidth = Builders.roundToInt(drawWidth);
        int clampedWidth = roundedWidth < 1 ? 1 : roundedWidth;
        int roundedHeight = Builders.roundToInt(drawHeight);
        DrawScope.drawImage(drawScope, background, 0L, topLeft, (long) clampedWidth << 32 | (roundedHeight < 1 ? 1 : roundedHeight) & 0xFFFFFFFFL, outlineAlpha, null, 0, 454);
        return Unit.INSTANCE;
    }
}
