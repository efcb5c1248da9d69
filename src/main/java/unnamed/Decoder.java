/*
 * Reads primitives, strings, nested structures and inline values from some input.
 * decodeSerializableValue hands this decoder to a deserializer, which then pulls values back
 * through these methods.
 */
package unnamed;

public interface Decoder {
    StructureDecoder beginStructure(SerialDescriptorWrapper descriptor);

    boolean decodeBoolean();

    byte decodeByte();

    char decodeChar();

    default Object decodeSerializableValue(ValueDeserializer deserializer) {
        return deserializer.deserialize(this);
    }

    double decodeDouble();

    Decoder decodeInline(SerialDescriptorWrapper descriptor);

    float decodeFloat();

    int decodeInt();

    long decodeLong();

    short decodeShort();

    String decodeString();

    boolean decodeNotNullMark();
}
