package unnamed;

/** Reads one value back through a Decoder. */
public interface ValueDeserializer {
    Object deserialize(Decoder decoder);
}
