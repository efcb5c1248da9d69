package unnamed;

/** The default slots of the dialog surface: no header icon, body or footer unless the caller gives them. */
public final class VerticalAlignmentHolder {
    public static final ContentLambda defaultHeader = null;
    public static final ContentLambda defaultBody = null;
    public static final ContentLambda defaultFooter = null;

    private VerticalAlignmentHolder() {
    }
}
