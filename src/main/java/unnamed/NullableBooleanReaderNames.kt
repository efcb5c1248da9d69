package unnamed

/*
 * ChartHost's JSON tree reader under the names NullableBooleanReader calls; NullableBooleanReader is the block of the
 * deep-recursive read in ChartHost.parseElement.
 */

/** DeepRecursiveFunction's scope, as the JSON reader's deep read runs in it (JsonTree's DeepScope). */
typealias CoroutineStateMachine = DeepScope

/** The lexer a JSON tree reader reads from. */
val ChartHost.jsonReader: JsonReader
    get() = data as JsonReader

/** The code of the next token, not consumed. */
fun JsonReader.peek(): Byte = peekNextToken()

/** A primitive element: a string token (quoted) or a literal one. */
fun ChartHost.booleanElement(isString: Boolean): JsonElement = parseParameterTable(isString)

/**
 * The object at the reader. Kotlin keeps the scope's callRecursive to the scope's own extensions, so the object is
 * read by ChartHost.parseElement, which recurses the same way.
 */
@Suppress("UNUSED_PARAMETER")
fun ChartHost.readElement(scope: CoroutineStateMachine): JsonElement = parseElement()

/** The array at the reader. */
fun ChartHost.nullElement(): JsonElement = parseArray()
