package unnamed;

/** Where a selection handle is drawn (Compose's OffsetProvider): its position, packed. */
public interface OnHandleDrag {
    long provide();
}
