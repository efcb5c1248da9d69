/*
 * Returns the shared SessionReadyPayloadSerializer instance that encodes and decodes
 * SessionReadyPayload values on request.
 */
package top.belvira.eawa.data.websocket;

import unnamed.SessionReadyPayloadSerializer;
import kotlinx.serialization.KSerializer;

public final class SessionReadyPayload$Companion {
    public final KSerializer serializer() {
        return SessionReadyPayloadSerializer.INSTANCE;
    }
}
