/*
 * Supplies the WsIn serializer by reading LAZY_SERIALIZER in WsInSerializerCache and casting it to
 * KSerializer.
 */
package top.belvira.eawa.data.websocket;

import kotlinx.serialization.KSerializer;
import unnamed.WsInSerializerCache;

public final class WsIn$Companion {
    public final KSerializer serializer() {
        return (KSerializer) WsInSerializerCache.LAZY_SERIALIZER.getValue();
    }
}
