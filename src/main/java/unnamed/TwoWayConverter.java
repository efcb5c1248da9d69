/*
 * Holds one Compose animation converter in a public final field, set once at construction.
 */
package unnamed;

/** An animation TwoWayConverter. */
public final class TwoWayConverter {
    public final androidx.compose.animation.core.TwoWayConverter value;

    public TwoWayConverter(androidx.compose.animation.core.TwoWayConverter value) {
        this.value = value;
    }
}
