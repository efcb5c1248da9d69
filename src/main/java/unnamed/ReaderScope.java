package unnamed;

/** The scope an intrinsic size is asked in (IntReaderBase does not read it). */
public interface ReaderScope {
}
