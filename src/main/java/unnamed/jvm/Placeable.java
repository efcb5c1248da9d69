package unnamed.jvm;

/** A measured child: its width and height in pixels. */
public abstract class Placeable {
    public int width;
    public int height;
}
