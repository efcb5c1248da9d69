/*
 * Holds a message schema, an info string and its object table, and decodes an int flags value from
 * the start of the info string using a variable-length char encoding.
 */
package unnamed;

public final class StructInfo {
    public final int flags;
    public final Object[] objects;
    public final String info;
    public final ProtoMessage schema;

    public StructInfo(ProtoMessageImpl messageInfo, String info, Object[] objects) {
        this.schema = messageInfo;
        this.info = info;
        this.objects = objects;
        // Leading chars at or above 0xD800 carry 13 bits each; the first lower char ends the value.
        char c = info.charAt(0);
        // A first char below 0xD800 is the whole value, so a first char of 5 gives flags 5.
        if (c < 55296) {
            this.flags = c;
            return;
        }
        // Example: chars 0xE001 then 0x0002 give 1 | (2 << 13) = 16385.
        int result = c & 8191;
        int shift = 13;
        int index = 1;
        while (true) {
            int index2 = index + 1;
            // A string whose chars never drop below 0xD800 runs off the end and throws
            // StringIndexOutOfBoundsException.
            char c2 = info.charAt(index);
            if (c2 >= 55296) {
                result |= (c2 & 8191) << shift;
                shift += 13;
                index = index2;
            } else {
                this.flags = result | (c2 << shift);
                return;
            }
        }
    }
}
