/*
 * Supplies the kotlinx.serialization serializers for every message the conversation socket sends
 * or receives. Per-class serializer objects feed two sealed-class serializers, one for incoming
 * WsIn and one for outgoing WsOut; on encode they look up the value's subclass, and on decode they
 * pick the subclass by its serial name. JoinPayload and ChatSend are handled field by field here.
 */
package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException
import top.belvira.eawa.data.websocket.AckPayload
import top.belvira.eawa.data.websocket.EmptyPayload
import top.belvira.eawa.data.websocket.ErrorPayload
import top.belvira.eawa.data.websocket.MenuItem
import top.belvira.eawa.data.websocket.MenuPayload
import top.belvira.eawa.data.websocket.RegeneratePayload
import top.belvira.eawa.data.websocket.RejectedPayload
import top.belvira.eawa.data.websocket.ReplyPayload
import top.belvira.eawa.data.websocket.SessionReadyPayload
import top.belvira.eawa.data.websocket.TextPayload
import top.belvira.eawa.data.websocket.WsIn
import top.belvira.eawa.data.websocket.WsOut

/*
 * The conversation socket's serializers, under the names the companions in data/websocket hand out. The Kotlin
 * classes' serializers are the plugin's; the two Java classes (JoinPayload, ChatSend) are written out in the
 * plugin's shape: a presence mask of the fields read, required fields checked against it, and the class's
 * mask constructor.
 */

object AckPayloadSerializer : KSerializer<AckPayload> by AckPayload.serializer()
/**
 * Each object forwards descriptor, serialize and deserialize to the class's own serializer; as
 * named singletons they can sit in the sealed serializers' arrays below.
 */
object EmptyPayloadSerializer : KSerializer<EmptyPayload> by EmptyPayload.serializer()
object ErrorPayloadSerializer : KSerializer<ErrorPayload> by ErrorPayload.serializer()
object MenuItemSerializer : KSerializer<MenuItem> by MenuItem.serializer()
object MenuPayloadSerializer : KSerializer<MenuPayload> by MenuPayload.serializer()
object RegeneratePayloadSerializer : KSerializer<RegeneratePayload> by RegeneratePayload.serializer()
object RejectedPayloadSerializer : KSerializer<RejectedPayload> by RejectedPayload.serializer()
object ReplyPayloadSerializer : KSerializer<ReplyPayload> by ReplyPayload.serializer()
object SessionReadyPayloadSerializer : KSerializer<SessionReadyPayload> by SessionReadyPayload.serializer()
object TextPayloadSerializer : KSerializer<TextPayload> by TextPayload.serializer()

/**
 * The eight incoming subclasses; WsInSerializerCache lists these same objects in the same order as
 * its classes.
 */
object WsInSessionReadySerializer : KSerializer<WsIn.SessionReady> by WsIn.SessionReady.serializer()
object WsInMessageAckSerializer : KSerializer<WsIn.MessageAck> by WsIn.MessageAck.serializer()
object WsInMessageRejectedSerializer : KSerializer<WsIn.MessageRejected> by WsIn.MessageRejected.serializer()
object WsInChatTypingSerializer : KSerializer<WsIn.ChatTyping> by WsIn.ChatTyping.serializer()
object WsInChatReplySerializer : KSerializer<WsIn.ChatReply> by WsIn.ChatReply.serializer()
object WsInChatMenuSerializer : KSerializer<WsIn.ChatMenu> by WsIn.ChatMenu.serializer()
object WsInErrorSerializer : KSerializer<WsIn.Error> by WsIn.Error.serializer()
object WsInHeartbeatAckSerializer : KSerializer<WsIn.HeartbeatAck> by WsIn.HeartbeatAck.serializer()

/**
 * Three of the four outgoing subclasses; chat.send has the hand-written WsOutChatSendSerializer
 * below.
 */
object WsOutSessionJoinSerializer : KSerializer<WsOut.SessionJoin> by WsOut.SessionJoin.serializer()
object WsOutChatRegenerateSerializer : KSerializer<WsOut.ChatRegenerate> by WsOut.ChatRegenerate.serializer()
object WsOutHeartbeatSerializer : KSerializer<WsOut.Heartbeat> by WsOut.Heartbeat.serializer()

/** session.join's payload {conversationId?, newSession}: both optional, absent ones fall back to null/false. */
object JoinPayloadSerializer : KSerializer<JoinPayload> {
    /**
     * Index 0 is conversationId and 1 is newSession; serialize and deserialize use the same
     * indices, so reordering the elements here would swap the fields. Marking both optional lets a
     * decoder accept input that lacks either key.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("top.belvira.eawa.data.websocket.JoinPayload") {
        element<String?>("conversationId", isOptional = true)
        element<Boolean>("newSession", isOptional = true)
    }

    override fun serialize(encoder: Encoder, value: JoinPayload) = encoder.encodeStructure(descriptor) {
        // The field is skipped when null unless the format asks for defaults, so when defaults are
        // not encoded a payload of null and false writes no fields at all.
        if (shouldEncodeElementDefault(descriptor, 0) || value.conversationId != null) {
            encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.conversationId)
        }
        // false counts as the default, so only true is written unless defaults are encoded.
        if (shouldEncodeElementDefault(descriptor, 1) || value.newSession) {
            encodeBooleanElement(descriptor, 1, value.newSession)
        }
    }

    override fun deserialize(decoder: Decoder): JoinPayload = decoder.decodeStructure(descriptor) {
        // seen records which keys were read, bit 1 for conversationId and bit 2 for newSession,
        // and JoinPayload's mask constructor receives it; since no key is required, no check
        // follows the loop.
        var seen = 0
        var conversationId: String? = null
        var newSession = false
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                0 -> {
                    conversationId = decodeNullableSerializableElement(descriptor, 0, String.serializer(), conversationId)
                    seen = seen or 1
                }
                1 -> {
                    newSession = decodeBooleanElement(descriptor, 1)
                    seen = seen or 2
                }
                // DECODE_DONE ends the object; any other index outside 0 and 1 that the decoder
                // reports is rejected.
                CompositeDecoder.DECODE_DONE -> break
                else -> throw SerializationException("Unexpected index $index")
            }
        }
        // Example: {"newSession":true} leaves seen = 2 and conversationId null.
        JoinPayload(seen, conversationId, newSession)
    }
}

/** chat.send {uuid, conversationId?, payload{content}, ts}: uuid and payload are required (ChatSend's mask 5). */
@OptIn(InternalSerializationApi::class)
object WsOutChatSendSerializer : KSerializer<ChatSend> {
    /**
     * The serial name chat.send is what the WsOut sealed serializer uses as this class's type
     * value, so changing it changes the type written and matched for every chat.send message.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("chat.send") {
        element<String>("uuid")
        element<String?>("conversationId", isOptional = true)
        // payload has no isOptional, so it is required, and its structure is TextPayload's own
        // descriptor.
        element("payload", TextPayloadSerializer.descriptor)
        // The key is ts while the class's property is timestamp; a timestamp of 0 is treated as
        // absent when encoding.
        element<Long>("ts", isOptional = true)
    }

    override fun serialize(encoder: Encoder, value: ChatSend) = encoder.encodeStructure(descriptor) {
        // uuid and payload are written unconditionally, matching the two fields deserialize
        // requires.
        encodeStringElement(descriptor, 0, value.uuid)
        if (shouldEncodeElementDefault(descriptor, 1) || value.conversationId != null) {
            encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.conversationId)
        }
        encodeSerializableElement(descriptor, 2, TextPayloadSerializer, value.payload)
        if (shouldEncodeElementDefault(descriptor, 3) || value.timestamp != 0L) {
            encodeLongElement(descriptor, 3, value.timestamp)
        }
    }

    override fun deserialize(decoder: Decoder): ChatSend = decoder.decodeStructure(descriptor) {
        var seen = 0
        var uuid: String? = null
        var conversationId: String? = null
        var payload: TextPayload? = null
        var ts = 0L
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                0 -> {
                    uuid = decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    conversationId = decodeNullableSerializableElement(descriptor, 1, String.serializer(), conversationId)
                    seen = seen or 2
                }
                2 -> {
                    payload = decodeSerializableElement(descriptor, 2, TextPayloadSerializer, payload)
                    seen = seen or 4
                }
                3 -> {
                    ts = decodeLongElement(descriptor, 3)
                    seen = seen or 8
                }
                CompositeDecoder.DECODE_DONE -> break
                else -> throw SerializationException("Unexpected index $index")
            }
        }
        // 5 is bit 1 (uuid) plus bit 4 (payload); conversationId and ts may be missing. Example:
        // {"uuid":"a","ts":3} gives seen = 1 or 8 = 9, and 9 and 5 = 1, so the exception reports
        // payload as missing.
        if (seen and 5 != 5) {
            throwMissingFieldException(seen, 5, descriptor)
        }
        // Past the check, uuid and payload are set, since bits 1 and 4 are only set in the
        // branches that assign them; seen goes to ChatSend's mask constructor too.
        ChatSend(seen, uuid, conversationId, payload, ts)
    }
}

/** WsIn's polymorphic serializer, built on first use: the subclass is picked by the "type" discriminator. */
@OptIn(InternalSerializationApi::class)
object WsInSerializerCache {
    /**
     * PUBLICATION lets concurrent first reads each build a serializer, but all of them end up
     * using the one stored first.
     */
    @JvmField
    val LAZY_SERIALIZER: Lazy<KSerializer<WsIn>> = lazy(LazyThreadSafetyMode.PUBLICATION) {
        // The class array and the serializer array are matched by position, eight to eight, so
        // adding an incoming subclass means appending to both at the same place.
        SealedClassSerializer(
            "top.belvira.eawa.data.websocket.WsIn",
            WsIn::class,
            arrayOf(
                WsIn.SessionReady::class, WsIn.MessageAck::class, WsIn.MessageRejected::class, WsIn.ChatTyping::class,
                WsIn.ChatReply::class, WsIn.ChatMenu::class, WsIn.Error::class, WsIn.HeartbeatAck::class,
            ),
            arrayOf(
                WsInSessionReadySerializer, WsInMessageAckSerializer, WsInMessageRejectedSerializer, WsInChatTypingSerializer,
                WsInChatReplySerializer, WsInChatMenuSerializer, WsInErrorSerializer, WsInHeartbeatAckSerializer,
            ),
        )
    }
}

/** WsOut's polymorphic serializer, built on first use; chat.send is the Java class ChatSend. */
@OptIn(InternalSerializationApi::class)
object WsOutSerializerCache {
    @JvmField
    val LAZY_SERIALIZER: Lazy<KSerializer<WsOut>> = lazy(LazyThreadSafetyMode.PUBLICATION) {
        // The four outgoing classes pair with the four serializers by position; ChatSend's
        // serializer brings the chat.send serial name from its descriptor.
        SealedClassSerializer(
            "top.belvira.eawa.data.websocket.WsOut",
            WsOut::class,
            arrayOf(WsOut.SessionJoin::class, ChatSend::class, WsOut.ChatRegenerate::class, WsOut.Heartbeat::class),
            arrayOf(WsOutSessionJoinSerializer, WsOutChatSendSerializer, WsOutChatRegenerateSerializer, WsOutHeartbeatSerializer),
        )
    }
}
