package unnamed;

/** A DrawScope's drawing context (Compose's DrawContext): its packed size. */
public interface DrawingContext {
    long getSize();
}
