package unnamed;

import unnamed.jvm.Placeable;

/** AnimatedSizeNode's placement block: the measured child and the packed size it was given. */
public final class SizeLambda {
    public final AnimatedSizeNode node;
    public final Placeable placeable;
    public final long size;

    public SizeLambda(AnimatedSizeNode node, Placeable placeable, long size) {
        this.node = node;
        this.placeable = placeable;
        this.size = size;
    }
}
