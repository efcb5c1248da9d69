package unnamed;

public final class PlacementCallback extends ItemComparator {
    public final ActionState host;

    public PlacementCallback(int positionAnimationDuration, ActionState host) {
        super(positionAnimationDuration);
        this.host = host;
    }

    @Override
    public final void place(Object node, Object sampled, Object current) {
        ItemNode itemPlacement = (ItemNode) node;
        ItemRecord sampledItem = (ItemRecord) sampled;
        ItemRecord currentItem = (ItemRecord) current;
        ((ItemPlacer) this.host.placer).placeItem(itemPlacement, sampledItem.slot, sampledItem.x, sampledItem.order);
    }

    @Override
    public final int getKey(Object node, Object current) {
        ItemNode itemPlacement = (ItemNode) node;
        return ((ItemRecord) current).order;
    }
}
