package unnamed;

/** The new-conversation chip's icon, built on first use. */
public final class SyncIconHolder {
    public static VectorImage icon;

    private SyncIconHolder() {
    }
}
