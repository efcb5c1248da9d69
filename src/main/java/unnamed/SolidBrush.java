package unnamed;

/** A brush of one packed colour (Compose's SolidColor), as icon paths are filled with. */
public final class SolidBrush {
    public final long color;

    public SolidBrush(long color) {
        this.color = color;
    }
}
