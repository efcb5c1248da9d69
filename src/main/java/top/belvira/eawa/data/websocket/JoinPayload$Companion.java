/*
 * Returns the shared JoinPayloadSerializer instance that encodes and decodes JoinPayload values.
 */
package top.belvira.eawa.data.websocket;

import unnamed.JoinPayloadSerializer;
import kotlinx.serialization.KSerializer;

public final class JoinPayload$Companion {
    public final KSerializer serializer() {
        return JoinPayloadSerializer.INSTANCE;
    }
}
