/*
 * Returns the shared WsInErrorSerializer instance for the WsIn Error message.
 */
package top.belvira.eawa.data.websocket;

import kotlinx.serialization.KSerializer;
import unnamed.WsInErrorSerializer;

public final class WsIn$Error$Companion {
    public final KSerializer serializer() {
        return WsInErrorSerializer.INSTANCE;
    }
}
