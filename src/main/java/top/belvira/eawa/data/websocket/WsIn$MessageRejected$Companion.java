/*
 * Returns the shared WsInMessageRejectedSerializer instance for the WsIn MessageRejected message
 * type.
 */
package top.belvira.eawa.data.websocket;

import kotlinx.serialization.KSerializer;
import unnamed.WsInMessageRejectedSerializer;

public final class WsIn$MessageRejected$Companion {
    public final KSerializer serializer() {
        return WsInMessageRejectedSerializer.INSTANCE;
    }
}
