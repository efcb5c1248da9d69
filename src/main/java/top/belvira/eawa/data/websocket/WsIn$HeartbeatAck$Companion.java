/*
 * Returns the shared WsInHeartbeatAckSerializer instance for the WsIn HeartbeatAck message type.
 */
package top.belvira.eawa.data.websocket;

import kotlinx.serialization.KSerializer;
import unnamed.WsInHeartbeatAckSerializer;

public final class WsIn$HeartbeatAck$Companion {
    public final KSerializer serializer() {
        return WsInHeartbeatAckSerializer.INSTANCE;
    }
}
