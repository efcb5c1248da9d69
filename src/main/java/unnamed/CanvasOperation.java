/*
 * Holds a kind and a long value and, given one argument, does one of three things: kind 0 builds a
 * cached round draw action sized from half the packed width, kind 1 writes cursor handle info into
 * a semantics receiver, and any other kind draws through the given scope near its right edge. The
 * argument's type must match the kind, or the cast fails.
 */
package unnamed;

public final class CanvasOperation extends LambdaBase implements CookingTask {
    public final int kind;
    public final long durationMs;

    public CanvasOperation(int kind, long durationMs) {
        super(1);
        this.kind = kind;
        this.durationMs = durationMs;
    }

    @Override
    public final Object j(Object obj) {
        switch (this.kind) {
            case 0:
                DrawCacheScope cacheScope = (DrawCacheScope) obj;
                // The width sits in the upper 32 bits of the packed size as raw float bits, so it
                // is shifted down before conversion; for example, a width of 100f gives halfWidth
                // 50f.
                float halfWidth = Float.intBitsToFloat((int) (cacheScope.params.packedSize() >> 32)) / 2.0f;
                return cacheScope.drawWith(new RoundDrawAction(halfWidth, ColorConverter.forRadius(cacheScope, halfWidth), new ValueAction(5, this.durationMs)));
            case 1:
                SemanticsReceiver receiver = (SemanticsReceiver) obj;
                SemanticsKey handleKey = SelectionSemantics.handleKey;
                HandleAnchor anchor = HandleAnchor.Middle;
                HandleKind handleKind = HandleKind.Cursor;
                receiver.set(handleKey, new HandleInfo(handleKind, this.durationMs, anchor, true));
                return kotlin.Unit.INSTANCE;
            default:
                bh0 drawScope = (bh0) obj;
                float min = Math.min(drawScope.x(4.0f), SizeMath.height(drawScope.c()));
                float inset = (SizeMath.height(drawScope.c()) - min) / 2.0f;
                float radius = min / 2.0f;
                // The centre is placed radius plus inset in from the right edge and halfway down.
                long center = MathUtils.offsetOf(SizeMath.width(drawScope.c()) - radius - inset, SizeMath.height(drawScope.c()) / 2.0f);
                bh0.c0(drawScope, this.durationMs, radius, center, 120);
                return kotlin.Unit.INSTANCE;
        }
    }
}
