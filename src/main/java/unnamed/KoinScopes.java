package unnamed;

import androidx.compose.runtime.Composer;

/** The current Koin scope (w91.a). */
public final class KoinScopes {
    private KoinScopes() {
    }

    public static DiScope current(Composer composer) {
        return new DiScope(w91.a(composer));
    }
}
