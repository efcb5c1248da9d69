package unnamed;

/**
 * A text field's selection (the field's selection manager), as its handles read and move it: the text's
 * layout, the current value, each handle's position (packed, in the text's coordinates) and the drags on them.
 */
public abstract class TextSelectionState {
    /** The field's text layout, null until it is laid out. */
    public TextLayoutSource layoutSource;

    public abstract SelectionValue currentValue();

    /** The position of the start ([isStart]) or end handle. */
    public abstract long handlePosition(boolean isStart);

    /** A drag on a handle began at [position]. */
    public abstract void onHandleDragStart(boolean isStart, long position);

    /** A handle was dragged by [delta]. */
    public abstract void onHandleDrag(boolean isStart, long delta);

    /** The drag on a handle ended or was cancelled. */
    public abstract void onHandleDragStop(boolean isStart);
}
