package unnamed;

/** The lifecycle an image request is bound to (androidx Lifecycle). */
public abstract class ScreenContent extends androidx.lifecycle.Lifecycle {
}
