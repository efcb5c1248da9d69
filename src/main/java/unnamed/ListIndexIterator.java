/*
 * Walks a JSON array for a decoder. elementsCount hands out indices 0, 1, … one per call,
 * formatKey turns each index into its decimal string as a tag, and getItem parses that tag back to
 * fetch the element.
 */
package unnamed;

public final class ListIndexIterator extends JsonTreeIterator {
    public final JsonArray list;
    public final int size;

    public int position;

    public ListIndexIterator(JsonCodec json, JsonArray list) {
        super(json, null);
        this.list = list;
        this.size = list.elements.size();
        // Starting at -1 makes the first elementsCount call yield 0.
        this.position = -1;
    }

    @Override
    public JsonElement getCurrentElement() {
        return list;
    }

    @Override
    public JsonElement getItem(String tag) {
        // The tag must be a decimal index such as formatKey produces; a non-numeric tag throws
        // NumberFormatException.
        return (JsonElement) list.elements.get(Integer.parseInt(tag));
    }

    @Override
    public int elementsCount(SerialDescriptorWrapper descriptor) {
        // For a size of 3, successive calls return 0, 1, 2 and then -1 on every later call; an
        // empty array returns -1 at once.
        if (position < size - 1) {
            position++;
            return position;
        } else {
            return -1;
        }
    }

    @Override
    public String formatKey(SerialDescriptorWrapper descriptor, int index) {
        return String.valueOf(index);
    }
}
