package unnamed

import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.JsonConfiguration

/*
 * The JSON tree that kotlinx.serialization's tree reader (ChartHost kind 3) builds, and the lexer it reads from.
 * The library keeps both to itself, so they are written here from the reader's calls.
 */

/** Settings of the tree reader. */
typealias JsonOptions = JsonConfiguration

/** The scope of the reader's deep recursion (objects nested 200 deep and more). */
typealias DeepScope = DeepRecursiveScope<Unit, JsonElement>

/** A primitive element: a string, number, boolean or null literal. */
typealias KotlinPairListType = PrimitiveValue

/** A JSON value: object, array or primitive. */
abstract class JsonElement

/** A JSON object: its members in reading order. */
class JsonObject(val content: Map<String, JsonElement>) : JsonElement() {
    override fun equals(other: Any?): Boolean = other is JsonObject && content == other.content

    override fun hashCode(): Int = content.hashCode()

    override fun toString(): String =
        content.entries.joinToString(",", "{", "}") { (key, value) -> "\"$key\":$value" }
}

/** A JSON array. */
class JsonArrayReader(val content: List<JsonElement>) : JsonElement() {
    override fun equals(other: Any?): Boolean = other is JsonArrayReader && content == other.content

    override fun hashCode(): Int = content.hashCode()

    override fun toString(): String = content.joinToString(",", "[", "]")
}

/** The null literal. */
object JsonNull : PrimitiveValue() {
    override fun getContent(): String = "null"

    override fun toString(): String = "null"
}

/**
 * Reads tokens from a JSON string. Token codes: 0 a literal, 1 a string, 3 whitespace, 4 ',', 5 ':', 6 '{', 7 '}',
 * 8 '[', 9 ']', 10 the end of the input.
 */
class JsonReader(private val source: String) {
    /** The index of the next character. */
    var position = 0

    val currentPosition: Int get() = position

    /** The next token, without reading it. */
    fun peekNextToken(): Byte {
        skipWhitespace()
        return if (position < source.length) tokenOf(source[position]) else TC_EOF
    }

    /** Reads the next token: one character, after any whitespace. */
    fun nextToken(): Byte {
        val token = peekNextToken()
        if (token != TC_EOF) position++
        return token
    }

    /** Reads the next token, which must be [expected]. */
    fun expectToken(expected: Byte): Byte {
        val token = nextToken()
        if (token != expected) {
            if (token == TC_EOF) fail("Expected ${tokenDescription(expected)}, but had 'EOF' instead", position)
            fail("Expected ${tokenDescription(expected)}, but had '${source.getOrNull(position - 1) ?: "EOF"}' instead", position - 1)
        }
        return token
    }

    /** Whether a value starts next (not the end of an object or array, a comma, a colon or the end of input). */
    fun canConsumeValue(): Boolean {
        skipWhitespace()
        return position < source.length && source[position] !in "}]:,"
    }

    /** Reads a quoted string and returns its content, escapes resolved. */
    fun decodeCurrentToken(): String {
        expectToken(TC_STRING)
        val out = StringBuilder()
        while (true) {
            if (position >= source.length) fail("Unexpected EOF", position)
            val ch = source[position++]
            when (ch) {
                '"' -> return out.toString()
                '\\' -> out.append(escape())
                else -> out.append(ch)
            }
        }
    }

    /** Reads a quoted string, or an unquoted literal up to the next token. */
    fun decodeLenientToken(): String {
        if (peekNextToken() == TC_STRING) return decodeCurrentToken()
        val start = position
        while (position < source.length && tokenOf(source[position]) == TC_OTHER) position++
        if (position == start) fail("Expected a value", start)
        return source.substring(start, position)
    }

    fun fail(message: String, position: Int = this.position, hint: String = ""): Nothing {
        val suffix = if (hint.isEmpty()) "" else "\n$hint"
        throw SerializationException("Unexpected JSON token at offset $position: $message$suffix\nJSON input: $source")
    }

    /** A comma before the closing bracket of an object or array. */
    fun invalidTrailingComma(entity: String = "object"): Nothing = fail(
        "Trailing comma before the end of JSON $entity",
        position - 1,
        "Trailing commas are non-complaint JSON and not allowed by default. Use 'allowTrailingComma = true' in 'Json {}' builder to support them.",
    )

    private fun escape(): Char {
        if (position >= source.length) fail("Unexpected EOF after escape character", position)
        return when (val ch = source[position++]) {
            '"', '\\', '/' -> ch
            'b' -> '\b'
            'f' -> '\u000C'
            'n' -> '\n'
            'r' -> '\r'
            't' -> '\t'
            'u' -> {
                if (position + 4 > source.length) fail("Unexpected EOF during unicode escape", position)
                val code = source.substring(position, position + 4).toIntOrNull(16) ?: fail("Invalid unicode escape", position)
                position += 4
                code.toChar()
            }
            else -> fail("Invalid escaped char '$ch'", position - 1)
        }
    }

    private fun skipWhitespace() {
        while (position < source.length && tokenOf(source[position]) == TC_WHITESPACE) position++
    }

    companion object {
        private const val TC_OTHER: Byte = 0
        private const val TC_STRING: Byte = 1
        private const val TC_WHITESPACE: Byte = 3
        private const val TC_EOF: Byte = 10

        private fun tokenOf(ch: Char): Byte = when (ch) {
            '"' -> TC_STRING
            ',' -> 4
            ':' -> 5
            '{' -> 6
            '}' -> 7
            '[' -> 8
            ']' -> 9
            ' ', '\n', '\r', '\t' -> TC_WHITESPACE
            else -> TC_OTHER
        }

        /** How a token is named in error messages. */
        @JvmStatic
        fun tokenDescription(token: Byte): String = when (token.toInt()) {
            1 -> "quotation mark '\"'"
            4 -> "comma ','"
            5 -> "colon ':'"
            6 -> "start of the object '{'"
            7 -> "end of the object '}'"
            8 -> "start of the array '['"
            9 -> "end of the array ']'"
            10 -> "end of the input"
            else -> "valid token"
        }
    }
}
