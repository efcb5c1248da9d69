/*
 * Growable boolean buffer for o52: size counts the used slots of values, and build returns a copy
 * of values trimmed to size.
 */
package unnamed;

import java.util.Arrays;

public final class BooleanListBuilder extends o52 {

    public boolean[] values;
    public int size;

    @Override // o52
    public final Object build() {
        return Arrays.copyOf(values, size);
    }

    @Override // o52
    public final void ensureCapacity(int minCapacity) {
        boolean[] array = values;
        if (array.length < minCapacity) {
            int newSize = array.length * 2;
            // Takes double the length or minCapacity, whichever is larger: length 4 needing 5
            // gives 8, and needing 10 gives 10.
            int n = minCapacity < newSize ? newSize : minCapacity;
            values = Arrays.copyOf(array, n);
        }
    }

    @Override // o52
    public final int getSize() {
        return size;
    }

}
