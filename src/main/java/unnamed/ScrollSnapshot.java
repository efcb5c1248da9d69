/*
 * Immutable holder of a ya1 key plus enabled and visible flags, each set once.
 */
package unnamed;

public final class ScrollSnapshot {

    public final ya1 key;
    public final boolean enabled;
    public final boolean visible;

    public ScrollSnapshot(ya1 key, boolean enabled, boolean visible) {
        this.key = key;
        this.enabled = enabled;
        this.visible = visible;
    }
}
