/*
 * Returns the shared WsInSessionReadySerializer instance for the WsIn SessionReady message type.
 */
package top.belvira.eawa.data.websocket;

import kotlinx.serialization.KSerializer;
import unnamed.WsInSessionReadySerializer;

public final class WsIn$SessionReady$Companion {
    public final KSerializer serializer() {
        return WsInSessionReadySerializer.INSTANCE;
    }
}
