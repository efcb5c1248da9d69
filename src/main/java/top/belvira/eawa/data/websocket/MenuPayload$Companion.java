package top.belvira.eawa.data.websocket;

import unnamed.MenuPayloadSerializer;
import unnamed.ValueSerializer;

public final class MenuPayload$Companion {
    /**
     * Returns the serializer held in MenuPayloadSerializer.INSTANCE for this payload type.
     */
    public final ValueSerializer serializer() {
        return MenuPayloadSerializer.INSTANCE;
    }
}
