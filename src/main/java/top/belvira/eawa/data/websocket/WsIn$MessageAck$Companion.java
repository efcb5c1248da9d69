/*
 * Returns the shared WsInMessageAckSerializer instance for the WsIn MessageAck message.
 */
package top.belvira.eawa.data.websocket;

import kotlinx.serialization.KSerializer;
import unnamed.WsInMessageAckSerializer;

public final class WsIn$MessageAck$Companion {
    public final KSerializer serializer() {
        return WsInMessageAckSerializer.INSTANCE;
    }
}
