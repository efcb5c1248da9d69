package unnamed;

import kotlin.jvm.functions.Function0;

/** Default values of the tree's composition locals: tokens, material3's default Typography (ColorTokens' local). */
public final class DefaultFactories {
    public static final Function0 tokens = () -> new unnamed.jvm.Typography(new androidx.compose.material3.Typography());

    private DefaultFactories() {
    }
}
