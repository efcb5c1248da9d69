package top.belvira.eawa.data.websocket;

import unnamed.ValueSerializer;
import unnamed.WsOutSerializerCache;

public final class WsOut$Companion {
    /**
     * Goes through the lazy holder rather than an INSTANCE field; the cast is needed because
     * getValue returns Object.
     */
    public final ValueSerializer serializer() {
        return (ValueSerializer) WsOutSerializerCache.LAZY_SERIALIZER.getValue();
    }
}
