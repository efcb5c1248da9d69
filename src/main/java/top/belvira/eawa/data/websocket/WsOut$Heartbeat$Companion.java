/*
 * Returns the shared WsOutHeartbeatSerializer instance for the WsOut Heartbeat message.
 */
package top.belvira.eawa.data.websocket;

import kotlinx.serialization.KSerializer;
import unnamed.WsOutHeartbeatSerializer;

public final class WsOut$Heartbeat$Companion {
    public final KSerializer serializer() {
        return WsOutHeartbeatSerializer.INSTANCE;
    }
}
