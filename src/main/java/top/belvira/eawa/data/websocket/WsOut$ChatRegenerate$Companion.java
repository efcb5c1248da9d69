/*
 * Returns the shared WsOutChatRegenerateSerializer instance for the WsOut ChatRegenerate message
 * type.
 */
package top.belvira.eawa.data.websocket;

import kotlinx.serialization.KSerializer;
import unnamed.WsOutChatRegenerateSerializer;

public final class WsOut$ChatRegenerate$Companion {
    public final KSerializer serializer() {
        return WsOutChatRegenerateSerializer.INSTANCE;
    }
}
