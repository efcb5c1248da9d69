package unnamed;

import unnamed.jvm.SharedUtils;

/** A layout node's draw scope (Compose's LayoutNodeDrawScope): its canvas draw scope and brush rectangles. */
public abstract class NodeDrawScope implements DrawScope {
    public DrawingContext canvasDrawScope;

    public abstract void drawRect(DateParser brush, long topLeft, long size, float alpha, SharedUtils style);

    public abstract void drawRoundRect(DateParser brush, long topLeft, long size, long cornerRadius, float alpha, SharedUtils style);
}
