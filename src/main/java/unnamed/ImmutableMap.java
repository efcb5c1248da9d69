/*
 * Stores insertion-ordered entries like LinkedHashMap, but clear, put, putAll and remove throw
 * UnsupportedOperationException once the mutable flag is false, and put and putAll reject null
 * keys and values. Equality and hashing compare byte[] values by content, and hashing also reads
 * byte[] keys by content. EMPTY is a shared frozen map; mutableCopy gives an editable copy.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * A map that rejects null keys and values, compares {@code byte[]} entries by content and, once
 * marked as not mutable, throws {@link UnsupportedOperationException} from its mutating methods.
 */
public final class ImmutableMap extends LinkedHashMap<Object, Object> {
    public static final ImmutableMap EMPTY;
    /**
     * True for maps built with the no-argument constructor; the Map-copying constructor leaves it
     * at Java's default false, so such a copy starts frozen until mutableCopy sets it.
     */
    public boolean mutable;

    static {
        final ImmutableMap anEmpty = new ImmutableMap();
        anEmpty.mutable = false;
        EMPTY = anEmpty;
    }

    public ImmutableMap() {
        mutable = true;
    }

    public final void checkMutable() {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
    }

    public final ImmutableMap mutableCopy() {
        // An empty source yields a new mutable map rather than a copy, whatever the source's flag.
        if (isEmpty()) {
            return new ImmutableMap();
        }
        final ImmutableMap newMap;
        newMap = new ImmutableMap(this);
        newMap.mutable = true;
        return newMap;
    }

    @Override
    public final void clear() {
        checkMutable();
        super.clear();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Set<Map.Entry<Object, Object>> entrySet() {
        // Empty maps hand back the shared immutable empty set instead of a view of the map.
        if (isEmpty()) {
            return Collections.EMPTY_SET;
        }
        return super.entrySet();
    }

    public ImmutableMap(Map map) {
        super(map);
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof Map) {
            Map<Object, Object> other = (Map<Object, Object>) o;
            boolean equal = this == other;
            if (!equal) {
                // After a size check, each key here must exist in the other map with an equal
                // value, byte arrays compared element by element.
                if (size() != other.size()) return false;
                for (Map.Entry<Object, Object> entry : entrySet()) {
                    if (!other.containsKey(entry.getKey())) {
                        return false;
                    }
                    Object value = entry.getValue();
                    Object otherValue = other.get(entry.getKey());
                    equal = value instanceof byte[] && otherValue instanceof byte[]
                            ? Arrays.equals((byte[]) value, (byte[]) otherValue)
                            : value.equals(otherValue);
                    if (!equal) {
                        return false;
                    }
                }
                return true;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = 0;
        for (Map.Entry<Object, Object> entry: entrySet()) {
            Object key = entry.getKey();
            int keyHash;
            // A byte[] key is hashed by content: start from the length, multiply by 31 and add
            // each byte, with 0 replaced by 1. Example: {1, 2} gives 2*31+1 = 63, then 63*31+2 =
            // 1955.
            if (key instanceof byte[]) {
                byte[] bytes = (byte[]) key;
                Charset charset = BytesUtil.CHARSET;
                keyHash = bytes.length;
                for (int i = 0; i < bytes.length; i++) {
                    keyHash = keyHash * 31 + bytes[i];
                }
                if (keyHash == 0) {
                    keyHash = 1;
                }
            } else {
                keyHash = key.hashCode();
            }
            Object value = entry.getValue();
            // Values use the same byte hashing, and a byte array whose hash comes out 0 keeps the
            // starting value 1.
            int valueHash = 1;
            if (value instanceof byte[]) {
                byte[] bytes = (byte[]) value;
                Charset charset = BytesUtil.CHARSET;
                int hash = bytes.length;
                for (int i = 0; i < bytes.length; i++) {
                    hash = hash * 31 + bytes[i];
                }
                if (hash != 0) {
                    valueHash = hash;
                }
            } else {
                valueHash = value.hashCode();
            }
            result += keyHash ^ valueHash;
        }
        return result;
    }

    @Override
    public final Object put(Object key, Object value) {
        checkMutable();
        Charset charset = BytesUtil.CHARSET;
        // null keys and values are rejected
        key.getClass();
        value.getClass();
        return super.put(key, value);
    }

    @Override
    public final void putAll(Map<? extends Object, ? extends Object> m) {
        checkMutable();
        // All keys and values are checked before super.putAll, so a null anywhere throws
        // NullPointerException and inserts nothing.
        for (Object o : m.keySet()) {
            Charset charset = BytesUtil.CHARSET;
            o.getClass();
            m.get(o).getClass();
        }
        super.putAll(m);
    }

    @Override
    public final Object remove(Object key) {
        checkMutable();
        return super.remove(key);
    }
}
