package unnamed;

import java.util.ArrayList;

/** A growable list (Compose's MutableVector) of the focus host's focus callbacks. */
public final class ItemVector {
    private final ArrayList items = new ArrayList();

    public int indexOf(Object item) {
        return items.indexOf(item);
    }

    @SuppressWarnings("unchecked")
    public void add(Object item) {
        items.add(item);
    }
}
