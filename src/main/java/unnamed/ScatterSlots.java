package unnamed;

/**
 * An open-addressing hash table's storage as the tree scans it (androidx.collection's scatter maps): keys holds
 * the slots' values and control the metadata words, one byte per slot, below 0x80 for a full slot.
 */
public class ScatterSlots {
    public Object[] keys;
    public long[] control;

    public void clear() {
    }
}
