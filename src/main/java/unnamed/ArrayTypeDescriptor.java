/*
 * Describes an array type whose serial name is the key descriptor's serial name with "Array"
 * appended, so a key named "Int" gives "IntArray".
 */
package unnamed;

public final class ArrayTypeDescriptor extends DescriptorBase {
    public final String arrayName;

    @Override
    public final String getSerialName() {
        return this.arrayName;
    }

    public ArrayTypeDescriptor(SerialDescriptorWrapper keyDescriptor) {
        super(keyDescriptor);
        this.arrayName = keyDescriptor.getSerialName() + "Array";
    }
}
