/*
 * Reads one protobuf field whose number the message does not know and stores it in an
 * unknown-field set, keyed by its repacked tag. Each wire type is handled: varint, fixed64,
 * length-delimited bytes, groups read recursively, and fixed32. An end-group tag returns false,
 * which stops the enclosing group loop. Any other wire type throws InvalidProtocolBufferException.
 */
package unnamed;

import java.io.IOException;

public final class UnknownFieldParser {
    public static UnknownFieldSetLite getOrCreateUnknownFields(Object message) {
        GeneratedMessageLite generatedMessage = (GeneratedMessageLite) message;
        UnknownFieldSetLite unknownFields = generatedMessage.unknownFields;
        // DEFAULT_INSTANCE is a shared empty set, so a message still pointing at it gets its own
        // mutable set, stored back on the message before any write.
        if (unknownFields != UnknownFieldSetLite.DEFAULT_INSTANCE) {
            return unknownFields;
        }

        UnknownFieldSetLite created = new UnknownFieldSetLite(0, new int[8], new Object[8], true);
        generatedMessage.unknownFields = created;
        return created;
    }

    public static boolean parseField(Object unknownFieldsObj, CodedReader reader) throws IOException {
        int tag = reader.tag;
        CodedInput stream = (CodedInput) reader.input;
        // Example: tag 26 splits into field 3 (26 >>> 3) and wire type 2 (26 & 7), so it is read
        // as bytes and stored under tag 3<<3|2 = 26.
        int fieldNumber = tag >>> 3;
        int tagMask = tag & 7;
        if (tagMask != 0) {
            if (tagMask != 1) {
                if (tagMask != 2) {
                    if (tagMask != 3) {
                        if (tagMask != 4) {
                            if (tagMask == 5) {
                                reader.expectWireType(5);
                                int value32 = stream.readFixed32();
                                UnknownFieldSetLite unknown5 = (UnknownFieldSetLite) unknownFieldsObj;
                                unknown5.storeField(fieldNumber << 3 | 5, value32);
                                return true;
                            }
                            throw InvalidProtocolBufferException.invalidWireType();
                        }

                        // An end-group tag is not stored; returning false ends the group loop of
                        // the caller.
                        return false;
                    }

                    UnknownFieldSetLite groupFields = new UnknownFieldSetLite(0, new int[8], new Object[8], true);
                    int groupTag = fieldNumber << 3;
                    int endTag = groupTag | 4;
                    // Read the group's fields until its end tag or the end of input.
                    while (reader.getTagOrZero() != Integer.MAX_VALUE && parseField(groupFields, reader)) {
                    }

                    // The loop stops on the end tag or at end of input, so a group that ends with
                    // any other tag, including end of input, is rejected.
                    if (endTag != reader.tag) {
                        throw new InvalidProtocolBufferException("Protocol message end-group tag did not match expected tag.");
                    }

                    // The nested set is frozen before it is stored under the start-group tag.
                    groupFields.isMutable = false;
                    UnknownFieldSetLite unknown3 = (UnknownFieldSetLite) unknownFieldsObj;
                    unknown3.storeField(groupTag | 3, groupFields);
                    return true;
                }

                ByteString value64 = reader.readBytes();
                UnknownFieldSetLite unknown2 = (UnknownFieldSetLite) unknownFieldsObj;
                unknown2.storeField(fieldNumber << 3 | 2, value64);
                return true;
            }

            reader.expectWireType(1);
            long longValue = stream.readFixed64();
            UnknownFieldSetLite unknown1 = (UnknownFieldSetLite) unknownFieldsObj;
            unknown1.storeField(fieldNumber << 3 | 1, longValue);
            return true;
        }

        reader.expectWireType(0);
        long varint = stream.readUInt64();
        UnknownFieldSetLite unknown0 = (UnknownFieldSetLite) unknownFieldsObj;
        unknown0.storeField(fieldNumber << 3, varint);
        return true;
    }
}
