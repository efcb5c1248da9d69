/*
 * Returns the shared WsInChatTypingSerializer instance for the WsIn ChatTyping message.
 */
package top.belvira.eawa.data.websocket;

import kotlinx.serialization.KSerializer;
import unnamed.WsInChatTypingSerializer;

public final class WsIn$ChatTyping$Companion {
    public final KSerializer serializer() {
        return WsInChatTypingSerializer.INSTANCE;
    }
}
