/*
 * Returns the shared WsOutSessionJoinSerializer instance for the WsOut SessionJoin message type.
 */
package top.belvira.eawa.data.websocket;

import kotlinx.serialization.KSerializer;
import unnamed.WsOutSessionJoinSerializer;

public final class WsOut$SessionJoin$Companion {
    public final KSerializer serializer() {
        return WsOutSessionJoinSerializer.INSTANCE;
    }
}
