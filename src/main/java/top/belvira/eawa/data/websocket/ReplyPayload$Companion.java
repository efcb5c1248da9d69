/*
 * Returns the shared ReplyPayloadSerializer instance that encodes and decodes ReplyPayload values.
 */
package top.belvira.eawa.data.websocket;

import unnamed.ReplyPayloadSerializer;
import kotlinx.serialization.KSerializer;

public final class ReplyPayload$Companion {
    public final KSerializer serializer() {
        return ReplyPayloadSerializer.INSTANCE;
    }
}
