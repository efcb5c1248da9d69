/*
 * Each of the four reader methods ignores the scope and passes its int argument to the method of
 * the same name on the measurable, returning that result unchanged. Because they are final,
 * subclasses cannot change this forwarding.
 */
package unnamed;

import unnamed.jvm.Measurable;

public abstract class IntReaderBase extends ModifierNode implements IntReader {
    @Override
    public final int readFixed32(ReaderScope scope, Measurable measurable, int i) {
        return measurable.readFixed32(i);
    }

    @Override
    public final int readInt(ReaderScope scope, Measurable measurable, int i) {
        return measurable.readInt(i);
    }

    @Override
    public final int readSInt(ReaderScope scope, Measurable measurable, int i) {
        return measurable.readSInt(i);
    }

    @Override
    public final int readVarint(ReaderScope scope, Measurable measurable, int i) {
        return measurable.readVarint(i);
    }
}
