/*
 * Pins the socket protocol's JSON shape. Each listed outgoing (WsOut) and incoming (WsIn) message
 * must encode with ConversationJson.json to an exact string and decode from that string back to an
 * equal value. The expected strings fix key names, key order and the "type" value that picks the
 * subclass, so renaming or reordering constructor properties fails here. The serializers are built
 * once as fields and shared by all three tests. The last test covers decoding that has to pick or
 * reject a class by "type".
 */
package top.belvira.eawa.data.websocket

import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerializationException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import unnamed.ChatSend
import unnamed.ConversationJson
import unnamed.JoinPayload

/** The socket's messages through the companions' serializers and ConversationJson, in their wire shape. */
class WsProtocolTest {
    /**
     * All encoding and decoding goes through ConversationJson.json, so its settings apply to every
     * case, such as skipping unknown keys as the third test shows.
     */
    private val json = ConversationJson.json

    /**
     * The cast to KSerializer<WsOut> is unchecked, hence the suppression; a mismatched type would
     * surface only when a message is encoded or decoded.
     */
    @Suppress("UNCHECKED_CAST")
    private val wsOut = `WsOut$Companion`().serializer() as KSerializer<WsOut>

    @Suppress("UNCHECKED_CAST")
    private val wsIn = `WsIn$Companion`().serializer() as KSerializer<WsIn>

    @Test
    fun outgoingMessagesRoundTripInWireShape() {
        // Keys are the expected objects and values the exact wire text; because whole strings are
        // compared, "type" must come first and "ts" last, as written here.
        val messages = mapOf<WsOut, String>(
            WsOut.SessionJoin("d1", "c1", JoinPayload("c1", true), 5L) to
                """{"type":"session.join","uuid":"d1","conversationId":"c1","payload":{"conversationId":"c1","newSession":true},"ts":5}""",
            ChatSend("u1", "c1", TextPayload("想吃辣的"), 6L) to
                """{"type":"chat.send","uuid":"u1","conversationId":"c1","payload":{"content":"想吃辣的"},"ts":6}""",
            WsOut.ChatRegenerate("u2", "c1", RegeneratePayload("m9"), 7L) to
                """{"type":"chat.regenerate","uuid":"u2","conversationId":"c1","payload":{"targetUuid":"m9"},"ts":7}""",
            WsOut.Heartbeat(8L) to """{"type":"heartbeat","ts":8}""",
        )
        // Each pair is checked in both directions; the decode assertion relies on value equality
        // of the message classes, payloads included.
        for ((message, wire) in messages) {
            assertEquals(wire, json.encodeToString(wsOut, message))
            assertEquals(message, json.decodeFromString(wsOut, wire))
        }
        // Optional fields left out of the wire fall back as the mask constructors say: chat.send's ts to 0,
        // session.join's payload to {null, false}.
        assertEquals(
            ChatSend("u1", null, TextPayload("hi"), 0L),
            json.decodeFromString(wsOut, """{"type":"chat.send","uuid":"u1","payload":{"content":"hi"}}"""),
        )
        assertEquals(
            WsOut.SessionJoin("d1", null, JoinPayload(), 0L),
            json.decodeFromString(wsOut, """{"type":"session.join","uuid":"d1","payload":{}}"""),
        )
    }

    @Test
    fun incomingMessagesRoundTripInWireShape() {
        // The dish is built once, and its JSON is spelled out field for field inside the menu
        // string below.
        val dish = MenuItem(3L, "番茄炒蛋", "家常", 15, listOf("LINK"), "http://img/3.jpg")
        val messages = mapOf<WsIn, String>(
            WsIn.SessionReady(SessionReadyPayload("c1", true, 4L), 1L) to
                """{"type":"session.ready","payload":{"conversationId":"c1","newSession":true,"lastSeq":4},"ts":1}""",
            WsIn.MessageAck(AckPayload("u1", 5L), 2L) to
                """{"type":"message.ack","payload":{"uuid":"u1","seq":5},"ts":2}""",
            WsIn.MessageRejected(RejectedPayload("u1", "TOO_LONG", "超过 500 字"), 3L) to
                """{"type":"message.rejected","payload":{"uuid":"u1","code":"TOO_LONG","reason":"超过 500 字"},"ts":3}""",
            WsIn.ChatTyping("c1", EmptyPayload(), 4L) to
                """{"type":"chat.typing","conversationId":"c1","payload":{},"ts":4}""",
            WsIn.ChatReply("m6", 6L, "c1", ReplyPayload("好的", "u1"), 5L) to
                """{"type":"chat.reply","uuid":"m6","seq":6,"conversationId":"c1","payload":{"text":"好的","replyTo":"u1"},"ts":5}""",
            WsIn.ChatMenu("m7", 7L, "c1", MenuPayload("menu-7", listOf(dish), 15, "少油", "u1"), 6L) to
                """{"type":"chat.menu","uuid":"m7","seq":7,"conversationId":"c1","payload":{"menuId":"menu-7","items":[""" +
                """{"recipeId":3,"name":"番茄炒蛋","category":"家常","durationMin":15,"sourceTags":["LINK"],"imageUrl":"http://img/3.jpg"}""" +
                """],"totalDurationMin":15,"note":"少油","replyTo":"u1"},"ts":6}""",
            WsIn.Error(ErrorPayload("NOT_JOINED", "先加入会话"), 7L) to
                """{"type":"error","payload":{"code":"NOT_JOINED","message":"先加入会话"},"ts":7}""",
            WsIn.HeartbeatAck(8L) to """{"type":"heartbeat.ack","ts":8}""",
        )
        // The same two-way check as for outgoing messages, here with the incoming serializer.
        for ((message, wire) in messages) {
            assertEquals(wire, json.encodeToString(wsIn, message))
            assertEquals(message, json.decodeFromString(wsIn, wire))
        }
    }

    @Test
    fun typeSelectsTheClassUnknownTypesAndMissingFieldsFail() {
        // Unknown keys are skipped, the discriminator may come anywhere in the object.
        assertEquals(
            WsIn.HeartbeatAck(9L),
            json.decodeFromString(wsIn, """{"ts":9,"extra":{"a":1},"type":"heartbeat.ack"}"""),
        )
        // "chat.unknown" names no subclass, so decoding throws instead of yielding some default
        // message.
        assertThrows(SerializationException::class.java) {
            json.decodeFromString(wsIn, """{"type":"chat.unknown","ts":1}""")
        }
        // With no "type" key there is nothing to choose a class by, and this also throws.
        assertThrows(SerializationException::class.java) { json.decodeFromString(wsIn, """{"ts":1}""") }
        // chat.send needs uuid and payload (ChatSend's mask 5).
        assertThrows(MissingFieldException::class.java) {
            // Here "payload" is absent; the assertion expects MissingFieldException, the more
            // specific kind of SerializationException.
            json.decodeFromString(wsOut, """{"type":"chat.send","uuid":"u1","ts":1}""")
        }
    }
}
