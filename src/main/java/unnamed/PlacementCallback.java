/*
 * Adapts a comparator-style base to item placement. place casts its arguments and has the host's
 * placer put the item at the sampled record's slot, x and order. getKey keys a node by the current
 * record's order. The animation duration goes to the superclass.
 */
package unnamed;

public final class PlacementCallback extends ItemComparator {
    public final PlacementHost host;

    public PlacementCallback(int positionAnimationDuration, PlacementHost host) {
        super(positionAnimationDuration);
        this.host = host;
    }

    @Override
    public final void place(Object node, Object sampled, Object current) {
        PlacedItem itemPlacement = (PlacedItem) node;
        ItemRecord sampledItem = (ItemRecord) sampled;
        ItemRecord currentItem = (ItemRecord) current;
        ((ItemPlacer) this.host.placer).placeItem(itemPlacement, sampledItem.slot, sampledItem.x, sampledItem.order);
    }

    @Override
    public final int getKey(Object node, Object current) {
        PlacedItem itemPlacement = (PlacedItem) node;
        return ((ItemRecord) current).order;
    }
}
