package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import unnamed.jvm.SharedUtils;

/**
 * Declares the drawing operations a scope must provide, such as rects, arcs, bitmaps, points,
 * outlines and lines, plus a size and center taken from its drawing context. Each static helper
 * takes a flags mask, where a set bit replaces one argument with its default before the call goes
 * to the abstract method. Positions and sizes travel as longs holding two 32-bit halves, with x or
 * width in the high half.
 */
public interface DrawScope extends DensityScope {

    public static void drawWithDefaults(NodeDrawScope drawScope, DateParser brush, long topLeft, long size, float alpha, SharedUtils colorFilter, int flags){
        // Bit 2 puts topLeft at the origin, and bit 4 sizes the rect to the rest of the canvas;
        // for example, a 100x80 canvas drawn from 10,20 gives 90x60.
        if ((flags & 2) != 0) {
            topLeft = 0;
        }
        long resolvedSize = (flags & 4) != 0 ? subtractPackedOffsets(drawScope.canvasDrawScope.getSize(), topLeft) : size;
        // Bit 8 forces alpha to 1, and bit 16 swaps the passed style for DrawStyleDefaults.FILL.
        drawScope.drawRect(brush, topLeft, resolvedSize, (flags & 8) != 0 ? 1.0f : alpha, (flags & 16) != 0 ? DrawStyleDefaults.FILL : colorFilter);
    }

    public static void drawRectDefaults(DrawScope drawScope, long color, long topLeft, long size, float alpha, int style, int flags) {
        // Only bit 16 is checked, and it turns the style to 0.
        drawScope.drawRect(color, topLeft, size, alpha, (flags & 16) != 0 ? 0 : style);
    }

    public static void drawArcDefaults(DrawScope drawScope, long color, float startAngle, float sweepAngle, long topLeft, long size, float alpha, StrokeStyle stroke, int flags) {
        // Only bit 64 is checked, forcing alpha to 1; the stroke always passes through unchanged.
        drawScope.drawArc(color, startAngle, sweepAngle, topLeft, size, (flags & 64) != 0 ? 1.0f : alpha, stroke);
    }

    public static void drawImageDefaults(DrawScope drawScope, Painter painter, long srcSize, long dstOffset, long dstSize, float alpha, ColorTint colorTint, int quality, int flags) {
        if ((flags & 4) != 0) {
            // Packs the bitmap's width and height into one long.
            long width = painter.bitmap.getWidth();
            srcSize = (width << 32) | (painter.bitmap.getHeight() & 4294967295L);
        }
        // srcOffset is always 0. Bit 8 zeroes dstOffset, 16 makes dstSize equal srcSize, 32 forces
        // alpha to 1, 128 drops the tint and 512 picks quality 1.
        drawScope.drawBitmap(painter, 0L, srcSize, (flags & 8) != 0 ? 0L : dstOffset, (flags & 16) != 0 ? srcSize : dstSize, (flags & 32) != 0 ? 1.0f : alpha, (flags & 128) != 0 ? null : colorTint, (flags & 512) != 0 ? 1 : quality);
    }

    public static void drawCircleDefaults(DrawScope drawScope, long color, float radius, long center, int flags) {
        // Bit 4 places the point at the scope's center.
        drawScope.drawPoint(radius, color, (flags & 4) != 0 ? drawScope.getCenter() : center);
    }

    public static void drawOutlineDefaults(DrawScope drawScope, PathShape path, DateParser brush, float alpha, StrokeStyle stroke, int flags) {
        float resolvedAlpha = (flags & 4) != 0 ? 1.0f : alpha;
        SharedUtils style = (flags & 8) != 0 ? DrawStyleDefaults.FILL : stroke;
        // Bit 4 forces alpha to 1, bit 8 uses FILL in place of the stroke, and bit 32 selects
        // blend mode 3 instead of 0.
        drawScope.drawOutline(path, brush, resolvedAlpha, style, (flags & 32) != 0 ? 3 : 0);
    }

    public static void drawRoundRectDefaults(NodeDrawScope drawScope, DateParser brush, long topLeft, long size, long cornerRadius, SharedUtils style, int flags) {
        if ((flags & 2) != 0) {
            topLeft = 0;
        }
        // Bits 2 and 4 work as in drawWithDefaults. Alpha is always 1, and bit 32 swaps the style
        // for FILL.
        drawScope.drawRoundRect(brush, topLeft, (flags & 4) != 0 ? subtractPackedOffsets(drawScope.canvasDrawScope.getSize(), topLeft) : size, cornerRadius, 1.0f, (flags & 32) != 0 ? DrawStyleDefaults.FILL : style);
    }

    // Subtracts two pairs of floats packed into longs, component by component.
    public static long subtractPackedOffsets(long value, long offset) {
        float x = Float.intBitsToFloat((int) (value >> 32)) - Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) (value & 4294967295L)) - Float.intBitsToFloat((int) (offset & 4294967295L));
        // floatToRawIntBits keeps the exact bit pattern, and masking y keeps its sign bit from
        // spreading into the high half.
        return (((long) Float.floatToRawIntBits(x)) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
    }

    public static void drawLineDefaults(DrawScope drawScope, long color, long start, long end, float strokeWidth, int flags) {

        if ((flags & 2) != 0) {
            start = 0;
        }
        // Bit 4 sets end to the drawing size minus start, bit 8 sets strokeWidth to 1 and bit 64
        // selects blend mode 3. The style is always FILL.
        drawScope.drawLine(
                color,
                start,
                (flags & 4) != 0 ? subtractPackedOffsets(drawScope.getSize(), start)
                        : end,
                (flags & 8) != 0 ? 1.0f : strokeWidth,
                DrawStyleDefaults.FILL,
                (flags & 64) != 0 ? 3 : 0
        );
    }

    /**
     * Center and size are both read from the draw context on each call, so they follow its current
     * size.
     */
    default long getCenter() {
        return SizeUtils.center(getDrawContext().getSize());
    }

    default long getSize() {
        return getDrawContext().getSize();
    }

    void drawRect(long color, long topLeft, long size, float alpha, int style);

    void drawArc(long color, float startAng, float sweepAng, long topLeft, long size, float alpha, StrokeStyle stroke);

    void drawBitmap(Painter img, long srcOffset, long srcSize, long dstOffset, long dstSize, float alpha, ColorTint colorFilter, int filterQuality);

    void drawPoint(float radius, long color, long center);
    void drawOutline(PathShape outline, DateParser brush, float alpha, SharedUtils style, int blendMode);
    DrawingContext getDrawContext();

    void drawImageRect(PathShape img, long offset, float alpha, SharedUtils style);

    void drawLine(long color, long start, long end, float strokeWidth, SharedUtils style, int blendMode);

    LayoutDirection getLayoutDirection();

    /** Draws image at dstOffset over dstSize (packed ints) from srcOffset, at alpha, through colorFilter. */
    void drawImage(LayerImage image, long srcOffset, long dstOffset, long dstSize, float alpha, ColorTint colorFilter, int filterQuality);

    /**
     * drawImage as LayoutPainter calls it; flags marks the arguments the call left at their defaults, as in
     * drawImageDefaults: bits 2 and 8 put the offsets at 0, 32 sets alpha to 1, 128 drops the filter, 512 selects
     * quality 1. dstSize has no default here (the image carries no size), so callers always pass it.
     */
    static void drawImage(DrawScope drawScope, LayerImage image, long srcOffset, long dstOffset, long dstSize, float alpha, ColorTint colorFilter, int filterQuality, int flags) {
        drawScope.drawImage(image, (flags & 2) != 0 ? 0L : srcOffset, (flags & 8) != 0 ? 0L : dstOffset, dstSize, (flags & 32) != 0 ? 1.0f : alpha, (flags & 128) != 0 ? null : colorFilter, (flags & 512) != 0 ? 1 : filterQuality);
    }
}
