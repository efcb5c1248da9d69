/*
 * Returns the shared RegeneratePayloadSerializer instance that encodes and decodes
 * RegeneratePayload values on request.
 */
package top.belvira.eawa.data.websocket;

import unnamed.RegeneratePayloadSerializer;
import kotlinx.serialization.KSerializer;

public final class RegeneratePayload$Companion {
    public final KSerializer serializer() {
        return RegeneratePayloadSerializer.INSTANCE;
    }
}
