package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

/** kotlinx.serialization's SerialDescriptor under the tree's name, for its Java users. */
public interface SerialDescriptorWrapper extends SerialDescriptor {
}
