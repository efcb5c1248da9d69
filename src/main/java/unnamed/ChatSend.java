/*
 * Holds one outgoing chat message for the websocket: a required uuid and text payload, an optional
 * conversation id and a timestamp. The first constructor is the serializer's path and fills absent
 * optional fields from a presence bitmask. The second builds a message directly. Equality and the
 * string form cover all four fields.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;
import top.belvira.eawa.data.websocket.TextPayload;
import top.belvira.eawa.data.websocket.WsOut;
import top.belvira.eawa.data.websocket.WsOut$ChatSend$Companion;

public final class ChatSend extends WsOut {
    public static final WsOut$ChatSend$Companion Companion = new WsOut$ChatSend$Companion();
    public final String conversationId;
    public final TextPayload payload;
    public final long timestamp;
    public final String uuid;

    /**
     * Bit 0 of i marks uuid, bit 1 conversationId, bit 2 payload and bit 3 timestamp. With i = 5
     * only uuid and payload were read, so conversationId becomes null and timestamp 0. With i = 15
     * all four arguments are kept.
     */
    public ChatSend(int i, String str, String str2, TextPayload chatPayload, long j) {
        // Both bits of mask 5 must be set. For i = 6 the test gives 6 & 5 = 4, which fails and
        // raises a missing-field exception built from this type's serializer descriptor.
        if (5 != (i & 5)) {
            PluginExceptionsKt.throwMissingFieldException(i, 5, WsOutChatSendSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.uuid = str;
        if ((i & 2) == 0) {
            this.conversationId = null;
        } else {
            this.conversationId = str2;
        }
        this.payload = chatPayload;
        if ((i & 8) == 0) {
            this.timestamp = 0L;
        } else {
            this.timestamp = j;
        }
    }

    public ChatSend(String str, String str2, TextPayload payload, long j) {
        // Dereferencing uuid makes a null uuid fail here with a NullPointerException, and hashCode
        // relies on uuid being non-null.
        str.getClass();
        this.uuid = str;
        this.conversationId = str2;
        this.payload = payload;
        this.timestamp = j;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChatSend)) {
            return false;
        }
        ChatSend chatSend = (ChatSend) other;
        return StringEquals.equal(this.uuid, chatSend.uuid) && StringEquals.equal(this.conversationId, chatSend.conversationId) && StringEquals.equal(this.payload, chatSend.payload) && this.timestamp == chatSend.timestamp;
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.uuid.hashCode() * 31;
        String str = this.conversationId;
        int combined = HashHelpers.combine((iHashCode + (str == null ? 0 : str.hashCode())) * 31, 31, this.payload.content);
        return Long.hashCode(this.timestamp) + combined;
    }

    @Override
    public final String toString() {
        String str = this.uuid;
        String str2 = this.conversationId;
        TextPayload chatPayload = this.payload;
        long j = this.timestamp;
        StringBuilder sbStartBuilder = StringFormat.startBuilder("ChatSend(uuid=", str, ", conversationId=", str2, ", payload=");
        sbStartBuilder.append(chatPayload);
        sbStartBuilder.append(", ts=");
        sbStartBuilder.append(j);
        sbStartBuilder.append(")");
        return sbStartBuilder.toString();
    }
}
