/*
 * JSON codec built from settings, a converter and a limiter. parse decodes a whole string with a
 * StreamDecoder and then requires the lexer to be at the end of input. encode runs a StreamEncoder
 * into a writer whose char buffer is taken from the shared CharBufferPool when one is available.
 */
package unnamed;

public abstract class JsonCodec {
    public static final DefaultJsonCodec DEFAULT;
    public final JsonSettings config;
    public final OffsetHolder converter;
    public final ConcurrencyLimiter bufferPool;

    static {
        // DEFAULT is built once at class load, with fixed settings and EawaUiHelpers.sharedFlow as
        // the converter.
        DefaultJsonCodec defaultCodec = new DefaultJsonCodec(new JsonSettings(false, false, true, "    ", false, "type", true, DiscriminatorMode.POLYMORPHIC), EawaUiHelpers.sharedFlow);
        DEFAULT = defaultCodec;
    }

    public JsonCodec(JsonSettings settings, OffsetHolder offsetHolder) {
        this.config = settings;
        this.converter = offsetHolder;
        this.bufferPool = new ConcurrencyLimiter(21);
    }

    public final Object parse(SerialStrategy context, String jsonStr) {
        StringLexer jsonInput = new StringLexer(jsonStr);
        // Decoding starts in OBJ mode with the strategy's descriptor as the top-level descriptor.
        Object result = new StreamDecoder(this, JsonWriteMode.OBJ, jsonInput, context.descriptor(), null).decode(context);
        // 10 marks the end of the input
        if (jsonInput.consumeNextToken() != 10) {
            // When input remains after the value, the error message names the character just
            // before the lexer's position.
            StringLexer.fail(jsonInput, "Expected EOF after parsing, but had " + jsonStr.charAt(jsonInput.position - 1) + " instead", 0, null, 6);
            throw null;
        }
        return result;
    }

    public final String encode(SerialStrategy context, Object data) {
        CharBufferWriter writer = new CharBufferWriter(2, false);
        CharBufferPool pool = CharBufferPool.INSTANCE;
        char[] chars;
        // Only taking a buffer from the pool is synchronized: the last pooled array is removed,
        // and its length is subtracted from totalChars so the pool's total matches what it holds.
        synchronized (pool) {
            MessageQueue arrays = pool.arrays;
            boolean empty = arrays.isEmpty();
            chars = null;
            char[] pooled = (char[]) (empty ? null : arrays.removeLast());
            if (pooled != null) {
                pool.totalChars -= pooled.length;
                chars = pooled;
            }
        }
        // With an empty pool a new 128-char array is used instead.
        writer.buffer = chars == null ? new char[128] : chars;
        try {
            JsonWriteMode mode = JsonWriteMode.OBJ;
            // One encoder slot is allocated per JsonWriteMode entry.
            StreamEncoder[] modeEncoders = new StreamEncoder[JsonWriteMode.ENTRIES.size()];
            OutputComposer output = new OutputComposer(writer);
            new StreamEncoder(output, this, mode, modeEncoders).encode(context, data);
            return writer.toString();
        } finally {
            // release runs in finally, whether encoding returns normally or throws, and in the
            // normal case after toString has built the result.
            writer.release();
        }
    }
}
