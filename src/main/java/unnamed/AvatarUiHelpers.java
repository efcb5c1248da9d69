package unnamed;

/**
 * The avatar cell that KeyedInvoker kinds 0 and 1 restart. The tree does not contain the avatar cell's UI (nothing
 * constructs those kinds), so nothing is drawn here.
 */
public final class AvatarUiHelpers {
    private AvatarUiHelpers() {
    }

    public static void AvatarCell(String name, boolean flag, ClickAction handler, ComposerContext composer, int changed) {
    }
}
