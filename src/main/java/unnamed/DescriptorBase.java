/*
 * Describes a list-like type to kotlinx.serialization: the kind is always LIST, one element
 * descriptor serves every index, and element names and indices convert through decimal strings.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;

/**
 * The descriptor of a list-like type (a list or an array) with one element type; elements are named by
 * their decimal index, as in kotlinx.serialization.
 */
public abstract class DescriptorBase implements SerialDescriptorWrapper {
    public final SerialDescriptor elementDescriptor;

    public DescriptorBase(SerialDescriptor elementDescriptor) {
        this.elementDescriptor = elementDescriptor;
    }

    @Override
    public SerialKind getKind() {
        return StructureKind.LIST.INSTANCE;
    }

    @Override
    public int getElementsCount() {
        // Reports one element, the single element type, and not the number of items in any list.
        return 1;
    }

    @Override
    public String getElementName(int index) {
        return String.valueOf(index);
    }

    @Override
    public int getElementIndex(String name) {
        try {
            // A name such as "3" gives index 3; a non-numeric name is rethrown as
            // IllegalArgumentException instead of NumberFormatException.
            return Integer.parseInt(name);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException(name + " is not a valid list index");
        }
    }

    @Override
    public boolean isElementOptional(int index) {
        checkIndex(index);
        return false;
    }

    @Override
    public List<Annotation> getElementAnnotations(int index) {
        checkIndex(index);
        return Collections.emptyList();
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        checkIndex(index);
        return elementDescriptor;
    }

    private void checkIndex(int index) {
        // Only negative indices are rejected; there is no upper bound, because every index of a
        // list shares the one element descriptor and none is optional.
        if (index < 0) {
            throw new IllegalArgumentException("Illegal index " + index + ", " + getSerialName() + " expects only non-negative indices");
        }
    }
}
