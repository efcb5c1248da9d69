/*
 * Returns the shared TextPayloadSerializer instance that encodes and decodes TextPayload values.
 */
package top.belvira.eawa.data.websocket;

import unnamed.TextPayloadSerializer;
import kotlinx.serialization.KSerializer;

public final class TextPayload$Companion {
    public final KSerializer serializer() {
        return TextPayloadSerializer.INSTANCE;
    }
}
