package unnamed;

/** Base of the tree's typed values: holds the value's type code. */
public abstract class ValueBase {
    public final int type;

    public ValueBase(int type) {
        this.type = type;
    }
}
