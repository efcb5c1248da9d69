package unnamed;

/** The semantics actions PressableNode publishes (Compose's SemanticsActions): CLICK is OnClick. */
public final class ActionKeys {
    public static final SemanticsKey CLICK = new SemanticsKey(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnClick());

    private ActionKeys() {
    }
}
