package unnamed;

import androidx.collection.MutableLongObjectMap;

/**
 * A map from long keys to objects (androidx.collection's MutableLongObjectMap), with its value slots and
 * metadata words readable as fields (values, metadata; keys and control as ScatterSlots names them), kept
 * in step after every change.
 */
public final class LongKeyMap extends ScatterSlots {
    private final MutableLongObjectMap<Object> map;
    public Object[] values;
    public long[] metadata;

    public LongKeyMap(int initialCapacity) {
        this.map = new MutableLongObjectMap<>(initialCapacity);
        sync();
    }

    private void sync() {
        values = map.values;
        metadata = map.metadata;
        keys = values;
        control = metadata;
    }

    public boolean containsKey(long key) {
        return map.containsKey(key);
    }

    public void set(long key, Object value) {
        map.set(key, value);
        sync();
    }

    public Object remove(long key) {
        Object removed = map.remove(key);
        sync();
        return removed;
    }

    @Override
    public void clear() {
        map.clear();
        sync();
    }
}
