package unnamed;

/**
 * PlacementCallback's base: it places a node at its sampled record and keys it by its current record; kept with
 * the position animation's duration.
 */
public abstract class ItemComparator {
    public final int positionAnimationDuration;

    public ItemComparator(int positionAnimationDuration) {
        this.positionAnimationDuration = positionAnimationDuration;
    }

    public abstract void place(Object node, Object sampled, Object current);

    public abstract int getKey(Object node, Object current);
}
