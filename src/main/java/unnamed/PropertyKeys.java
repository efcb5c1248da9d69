package unnamed;

/** The semantics properties PressableNode publishes (Compose's SemanticsProperties): DISABLED is Disabled. */
public final class PropertyKeys {
    public static final SemanticsKey DISABLED = SemanticsProperties.Disabled;

    private PropertyKeys() {
    }
}
