package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** An iterator over an array's elements in order (Kotlin's array iterator, as an array's asIterable hands it out). */
public final class ArrayWrapper<T> implements Iterator<T> {
    private final T[] array;
    private int index;

    public ArrayWrapper(T[] array) {
        this.array = array;
    }

    @Override
    public boolean hasNext() {
        return index < array.length;
    }

    @Override
    public T next() {
        if (index >= array.length) {
            throw new NoSuchElementException(String.valueOf(index));
        }
        return array[index++];
    }
}
