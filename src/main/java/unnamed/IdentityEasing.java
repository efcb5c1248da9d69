/*
 * Easing that returns every input fraction unchanged, so progress stays linear.
 */
package unnamed;

import androidx.compose.animation.core.Easing;

public final class IdentityEasing implements Easing {
    @Override // Easing
    public final float transform(float value) {
        return value;
    }
}
