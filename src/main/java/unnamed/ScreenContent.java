package unnamed;

/**
 * The lifecycle an image request is bound to (androidx Lifecycle); also the aligned progress content that
 * ComposeLambda shows under this name.
 */
public abstract class ScreenContent extends androidx.lifecycle.Lifecycle {

    /** A progress indicator placed by the alignment (ComposeLambda's default kind). */
    public static void renderAlignedContent(androidx.compose.ui.Modifier modifier, ComposeAlignment alignment,
            androidx.compose.runtime.Composer composer, int changed) {
        ShellScreens.alignedContent(modifier, alignment, composer, changed & 1);
    }
}
