/*
 * Returns the shared MenuItemSerializer instance that encodes and decodes MenuItem values.
 */
package top.belvira.eawa.data.websocket;

import unnamed.MenuItemSerializer;
import kotlinx.serialization.KSerializer;

public final class MenuItem$Companion {
    public final KSerializer serializer() {
        return MenuItemSerializer.INSTANCE;
    }
}
