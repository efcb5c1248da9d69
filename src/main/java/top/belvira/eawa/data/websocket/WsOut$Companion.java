/*
 * Supplies the WsOut serializer by reading LAZY_SERIALIZER in WsOutSerializerCache and casting it
 * to KSerializer.
 */
package top.belvira.eawa.data.websocket;

import kotlinx.serialization.KSerializer;
import unnamed.WsOutSerializerCache;

public final class WsOut$Companion {
    public final KSerializer serializer() {
        return (KSerializer) WsOutSerializerCache.LAZY_SERIALIZER.getValue();
    }
}
