package unnamed;

import androidx.datastore.preferences.protobuf.MessageLite;

/** A built protocol-buffer message (protobuf's MessageLite), such as the default instance a schema describes. */
public interface ProtoMessageImpl extends ProtoMessage, MessageLite {
}
