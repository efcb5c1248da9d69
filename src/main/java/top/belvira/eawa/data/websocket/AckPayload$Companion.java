/*
 * Returns the shared AckPayloadSerializer instance that encodes and decodes AckPayload values.
 */
package top.belvira.eawa.data.websocket;

import unnamed.AckPayloadSerializer;
import kotlinx.serialization.KSerializer;

public final class AckPayload$Companion {
    public final KSerializer serializer() {
        return AckPayloadSerializer.INSTANCE;
    }
}
