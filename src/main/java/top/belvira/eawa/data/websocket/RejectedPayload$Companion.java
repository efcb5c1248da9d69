/*
 * Returns the shared RejectedPayloadSerializer instance that encodes and decodes RejectedPayload
 * values on request.
 */
package top.belvira.eawa.data.websocket;

import unnamed.RejectedPayloadSerializer;
import kotlinx.serialization.KSerializer;

public final class RejectedPayload$Companion {
    public final KSerializer serializer() {
        return RejectedPayloadSerializer.INSTANCE;
    }
}
