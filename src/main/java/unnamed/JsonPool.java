package unnamed;

import kotlin.Result;

/**
 * Holds the JSON pool size, read once when the class loads.
 */
public abstract class JsonPool {
    public static final int POOL_SIZE;

    static {
        // The pool size may be overridden by a system property; unparsable values fall back to the default.
        Object parsed;
        try {
            String property = System.getProperty("kotlinx.serialization.json.pool.size");
            if (property != null) {
                parsed = StringParsing.toIntOrNull(property);
            } else {
                parsed = null;
            }
        } catch (Throwable th) {
            parsed = new Result.Failure(th);
        }
        Integer iValueOf = (Integer) (parsed instanceof Result.Failure ? null : parsed);
        // Missing, unparsable or unreadable property values fall back to 2097152, which is 2 ×
        // 1024 × 1024.
        POOL_SIZE = iValueOf != null ? iValueOf.intValue() : 2097152;
    }
}
