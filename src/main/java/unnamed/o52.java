package unnamed;

/** Builder of a primitive array of growing size, as kotlinx.serialization reads one. */
public abstract class o52 {
    public abstract Object build();

    public abstract void ensureCapacity(int minCapacity);

    public abstract int getSize();
}
