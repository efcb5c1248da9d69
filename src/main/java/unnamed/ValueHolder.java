package unnamed;

/** A box for one value, read through its field. */
public class ValueHolder {
    public Object value;
}
