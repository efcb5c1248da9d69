package unnamed;

/**
 * A stack of recorded composition operations (Compose's change-list Operations): slots holds the object
 * arguments, top their count, frames the pushed operations (each with base, its object-argument count) and
 * depth how many are pushed. An operation's arguments are the last base slots below top.
 */
public final class SlotTable {
    public Object[] slots = new Object[16];
    public int top;
    public Frame[] frames = new Frame[16];
    public int depth;

    /** One pushed operation: base is the number of object arguments it takes. */
    public static final class Frame {
        public final int base;

        public Frame(int base) {
            this.base = base;
        }
    }
}
