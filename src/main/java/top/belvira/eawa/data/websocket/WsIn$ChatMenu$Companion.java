/*
 * Returns the shared WsInChatMenuSerializer instance for the WsIn ChatMenu message.
 */
package top.belvira.eawa.data.websocket;

import kotlinx.serialization.KSerializer;
import unnamed.WsInChatMenuSerializer;

public final class WsIn$ChatMenu$Companion {
    public final KSerializer serializer() {
        return WsInChatMenuSerializer.INSTANCE;
    }
}
