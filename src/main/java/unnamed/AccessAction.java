package unnamed;

/** The function that an AccessibilityAction runs; it reports whether the action was handled. */
public interface AccessAction extends kotlin.Function<Boolean> {
}
