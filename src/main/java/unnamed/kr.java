package unnamed;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

/** Kotlin's standard charsets under the tree's name. */
public final class kr {
    public static final Charset b = Charsets.UTF_8;

    private kr() {
    }
}
