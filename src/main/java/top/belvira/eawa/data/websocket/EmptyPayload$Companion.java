/*
 * Returns the shared EmptyPayloadSerializer instance that encodes and decodes EmptyPayload values.
 */
package top.belvira.eawa.data.websocket;

import unnamed.EmptyPayloadSerializer;
import kotlinx.serialization.KSerializer;

public final class EmptyPayload$Companion {
    public final KSerializer serializer() {
        return EmptyPayloadSerializer.INSTANCE;
    }
}
