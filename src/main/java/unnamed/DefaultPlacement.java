package unnamed;

import androidx.compose.animation.core.AnimationSpecKt;

/** How list items glide to a new place (the lazy layout's default placement spring: no bounce, medium-low stiffness). */
public final class DefaultPlacement {
    public static final Object spec = AnimationSpecKt.spring(1.0f, 400.0f, null);

    private DefaultPlacement() {
    }
}
