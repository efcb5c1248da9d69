/*
 * Returns the shared ErrorPayloadSerializer instance that encodes and decodes ErrorPayload values.
 */
package top.belvira.eawa.data.websocket;

import unnamed.ErrorPayloadSerializer;
import kotlinx.serialization.KSerializer;

public final class ErrorPayload$Companion {
    public final KSerializer serializer() {
        return ErrorPayloadSerializer.INSTANCE;
    }
}
