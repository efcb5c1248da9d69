package unnamed;

import unnamed.jvm.MeasureResult;
import unnamed.jvm.MeasureScope;
import unnamed.jvm.Measurable;

/** A layout modifier node: it measures its child and answers its four intrinsic sizes (the tree's read names). */
public interface IntReader {
    MeasureResult measure(MeasureScope measureScope, Measurable measurable, long constraints);

    int readFixed32(ReaderScope scope, Measurable measurable, int i);

    int readInt(ReaderScope scope, Measurable measurable, int i);

    int readSInt(ReaderScope scope, Measurable measurable, int i);

    int readVarint(ReaderScope scope, Measurable measurable, int i);
}
