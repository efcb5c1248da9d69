package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

import androidx.datastore.preferences.protobuf.CodedInputStream;
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;

public abstract class BytesUtil {

  /**
   * The UTF-8 charset.
   */
  public static final Charset UTF_8;

  /**
   * An empty byte array.
   */
  public static final byte[] EMPTY_BYTES;

  /** The charset of the byte-content helpers (UTF-8). */
  public static final Charset CHARSET;

  static {
    // Charset.forName throws if a name is unsupported. These three must exist on every Java
    // platform, so the lookups cannot fail.
    Charset.forName("US-ASCII");
    UTF_8 = Charset.forName("UTF-8");
    Charset.forName("ISO-8859-1");
    EMPTY_BYTES = new byte[0];
    CHARSET = UTF_8;
    ByteBuffer.wrap(EMPTY_BYTES);
    // A checked InvalidProtocolBufferException is rethrown unchecked, so class initialisation fails instead
    // of continuing.
    CodedInputStream emptyReader = CodedInputStream.newInstance(EMPTY_BYTES, 0, 0);
    try {
      emptyReader.pushLimit(0);
    } catch (InvalidProtocolBufferException ex) {
      // should not happen
      throw new IllegalArgumentException(ex);
    }
  }

  /**
   * Ensures that an object reference passed as a parameter to the calling
   * method is not null.
   *
   * @param reference an object reference
   * @param errorMessage the message of the thrown exception
   * @throws NullPointerException if {@code reference} is null
   */
  public static void checkNotNull(Object reference, String errorMessage) {
    if (reference == null) {
      throw new NullPointerException(errorMessage);
    }
  }

    /**
     * Same fold as Long.hashCode. For 0x100000001 the two halves, 1 and 1, cancel to 0.
     */
    public static int hashLong(long value) {
        return (int) (value ^ (value >>> 32));
    }
}
