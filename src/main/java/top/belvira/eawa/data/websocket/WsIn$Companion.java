package top.belvira.eawa.data.websocket;

import unnamed.ValueSerializer;
import unnamed.WsInSerializerCache;

public final class WsIn$Companion {
    /**
     * Goes through the lazy holder rather than an INSTANCE field; the cast is needed because
     * getValue returns Object.
     */
    public final ValueSerializer serializer() {
        return (ValueSerializer) WsInSerializerCache.LAZY_SERIALIZER.getValue();
    }
}
