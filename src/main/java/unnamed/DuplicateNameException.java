package unnamed;

import kotlinx.serialization.json.internal.JsonException;

/** kotlinx-serialization's JsonException as the names-map builder throws it: one name claimed by two elements. */
public final class DuplicateNameException extends JsonException {
    public DuplicateNameException(String message) {
        super(message);
    }
}
