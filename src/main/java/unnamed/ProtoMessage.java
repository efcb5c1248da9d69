package unnamed;

import androidx.datastore.preferences.protobuf.MessageLiteOrBuilder;

/** A protocol-buffer message as its readers see it (protobuf's MessageLiteOrBuilder). */
public interface ProtoMessage extends MessageLiteOrBuilder {
}
