/*
 * Serializes int arrays held in IntArrayWrapper, one int per element. Encoding writes values
 * directly from the wrapper. Decoding appends each read int to an IntArrayBuilder through
 * toBuilder and readElement.
 */
package unnamed;

public final class IntArraySerializer extends PrimitiveArraySerializerBase {
    /**
     * Shared instance built on the int-array element descriptor.
     */
    public static final IntArraySerializer INSTANCE = new IntArraySerializer(IntArrayDescriptors.descriptor);

    public IntArraySerializer(SerialDescriptorHolder elementDescriptor) {
        super(elementDescriptor);
    }

    @Override
    public final int sizeOf(Object collection) {
        return ((IntArrayWrapper)collection).values.length;
    }

    @Override
    public final Object createEmpty() {
        int[] values = new int[0];
        // An empty wrapper with a zero-length array.
        return new IntArrayWrapper(values);
    }

    @Override
    public final void writeContent(ElementEncoder encoder, Object content, int size) {
        int[] values = ((IntArrayWrapper)content).values;
        encoder.getClass();

        // Writes the first size values as individual elements, so size must not exceed the array
        // length.
        for(int index = 0; index < size; ++index) {
            encoder.encodeElement(this.descriptor, index).encodeInt(values[index]);
        }

    }

    @Override
    public final Object toBuilder(Object collection) {
        int[] values = ((IntArrayWrapper)collection).values;
        IntArrayBuilder builder = new IntArrayBuilder();
        // The builder starts with the wrapper's array and its length as its size, then reserve(10)
        // is requested.
        builder.buffer = values;
        builder.size = values.length;
        builder.reserve(10);
        return builder;
    }

    @Override
    public final void readElement(ElementDecoder decoder, int index, Object builder) {
        IntArrayBuilder intBuilder = (IntArrayBuilder)builder;
        intBuilder.getClass();
        int value = decoder.elementAt(this.descriptor, index).readInt();
        // Capacity is ensured before the write so that size++ stays within buffer.
        BuilderSupport.ensureCapacity(intBuilder);
        intBuilder.buffer[intBuilder.size++] = value;
    }
}
