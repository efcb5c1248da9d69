package unnamed.jvm;

/**
 * A measurable child as IntReaderBase and AnimatedSizeNode call it: measure with packed constraints, and its four
 * intrinsic sizes under the tree's read names (in Kotlin, Measurable is a typealias of Compose's in package unnamed).
 */
public interface Measurable {
    Placeable measure(long constraints);

    /** The child's parent data (what its modifiers tell the layout). */
    Object getParentData();

    int readFixed32(int i);

    int readInt(int i);

    int readSInt(int i);

    int readVarint(int i);
}
