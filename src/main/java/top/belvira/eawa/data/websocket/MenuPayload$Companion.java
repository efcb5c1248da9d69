/*
 * Returns the shared MenuPayloadSerializer instance that encodes and decodes MenuPayload values.
 */
package top.belvira.eawa.data.websocket;

import unnamed.MenuPayloadSerializer;
import kotlinx.serialization.KSerializer;

public final class MenuPayload$Companion {
    public final KSerializer serializer() {
        return MenuPayloadSerializer.INSTANCE;
    }
}
