package unnamed;

/** The connection banners' icon. */
public final class StatusIcons {
    private StatusIcons() {
    }

    public static VectorImage cloudOff() {
        return ChatBridges.cloudOffIcon();
    }
}
