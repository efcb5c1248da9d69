package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

/** A growable list with its size as a field (Compose's MutableVector), as the tree uses it as a stack or a result list. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class NodeVector {
    private final ArrayList items;
    public int size;

    public NodeVector(Object[] initial) {
        this.items = new ArrayList(initial.length);
    }

    public NodeVector() {
        this(new Object[16]);
    }

    public void add(Object item) {
        items.add(item);
        size = items.size();
    }

    public void addAll(int index, Collection elements) {
        items.addAll(index, elements);
        size = items.size();
    }

    public Object removeAt(int index) {
        Object removed = items.remove(index);
        size = items.size();
        return removed;
    }

    public Object get(int index) {
        return items.get(index);
    }

    public Object[] toArray() {
        return Arrays.copyOf(items.toArray(), size);
    }
}
