/*
 * Pairs a value with an int tag and passes the type to ValueBase.
 */
package unnamed;

public final class TaggedValue extends ValueBase {
    public final Object value;
    public final int tag;

    public TaggedValue(int tag, int type, Object value) {
        super(type);
        this.value = value;
        this.tag = tag;
    }
}
