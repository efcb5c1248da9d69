package unnamed

/** The tree's Kotlin names for the conversation socket's messages (top.belvira.eawa.data.websocket). */
typealias HelloMessage = top.belvira.eawa.data.websocket.WsOut.SessionJoin
typealias Ping = top.belvira.eawa.data.websocket.WsOut.Heartbeat
typealias MessagePayload = top.belvira.eawa.data.websocket.TextPayload
