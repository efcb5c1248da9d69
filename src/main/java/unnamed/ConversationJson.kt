package unnamed

import kotlinx.serialization.json.Json

/**
 * The conversation socket's JSON: messages are objects whose "type" names their kind; fields the client
 * doesn't know are skipped, and every field is written, defaults included.
 */
object ConversationJson {
    @JvmField
    val json: Json = Json {
        classDiscriminator = "type"
        ignoreUnknownKeys = true
        encodeDefaults = true
    }
}
