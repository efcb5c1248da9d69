package top.belvira.eawa.data.websocket;

import unnamed.MenuItemSerializer;
import unnamed.ValueSerializer;

public final class MenuItem$Companion {
    /**
     * Returns the serializer held in MenuItemSerializer.INSTANCE for this type.
     */
    public final ValueSerializer serializer() {
        return MenuItemSerializer.INSTANCE;
    }
}
