/*
 * Iterator over map entries with two modes fixed by the constructor. Kind 0 walks a NodeIterator
 * built over a MapSource and supports remove. Kind 1 walks the entries of a ReadOnlyEntries and
 * rejects remove. Every Iterator method switches on kind and casts delegate to match.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapEntryIterator implements Iterator, EntryIterable {
    public final int kind;
    public final Iterator delegate;

    public MapEntryIterator(MapSource map) {
        this.kind = 0;
        // Eight ListNodeImpl nodes, each holding this iterator, are handed to the NodeIterator
        // along with the map.
        ListNode[] nodes = new ListNode[8];
        for (int index = 0; index < 8; index++) {
            nodes[index] = new ListNodeImpl(this);
        }
        this.delegate = new NodeIterator(map, nodes);
    }

    public MapEntryIterator(ReadOnlyEntries entries) {
        this.kind = 1;
        this.delegate = entries.entries.iterator();
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                // Reads NodeIterator's hasMore field directly instead of calling a hasNext method.
                return ((NodeIterator) this.delegate).hasMore;
            default:
                return this.delegate.hasNext();
        }
    }

    @Override // java.util.Iterator
    public final Object next() {
        switch (this.kind) {
            case 0:
                return (Map.Entry) ((NodeIterator) this.delegate).next();
            default:
                return (MapEntry) this.delegate.next();
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        switch (this.kind) {
            case 0:
                ((NodeIterator) this.delegate).remove();
                return;
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
