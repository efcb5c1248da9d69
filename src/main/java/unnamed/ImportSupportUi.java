package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * The Compose calls ImportSupport.kt makes with its composer (Kotlin code compiled without @Composable can't
 * call them) and the runtime helpers Kotlin keeps internal.
 */
public final class ImportSupportUi {
    private ImportSupportUi() {
    }

    /** A restart block's changed flags, with "same" bits turned into "unknown" (the runtime's own). */
    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** The exception of a failed Result (kotlin.Result.Failure, which Kotlin keeps internal). */
    public static Throwable exceptionOf(Object result) {
        return ((kotlin.Result.Failure) result).exception;
    }
}
