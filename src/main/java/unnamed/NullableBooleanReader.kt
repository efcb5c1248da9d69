package unnamed

class NullableBooleanReader(
    private val reader: ChartHost
) {

    suspend operator fun invoke(input: CoroutineStateMachine): JsonElement = with(reader.jsonReader) {
        // Branches on the code of the next token in the reader
        when (peek().toInt()) {
            1 -> reader.booleanElement(true)
            0 -> reader.booleanElement(false)
            // Token code 6 hands off to a full element read; any unlisted code fails the read.
            6 -> reader.readElement(input)
            8 -> reader.nullElement()
            else -> fail("Can't begin reading element, unexpected token")
        }
    }
}
