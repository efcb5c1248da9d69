package unnamed;

import androidx.compose.runtime.Composer;

/** updateTransition and its Float animation, as the history panel's offset uses them. */
public final class Transitions {
    private Transitions() {
    }

    public static Transition updateTransition(boolean target, String label, Composer composer, int changed) {
        return ChatBridges.transition(target, label, composer, 0);
    }

    public static AnimatedValue animateValue(Transition transition, Float initial, Float target, AnimationSpec spec,
            Composer composer, int changed) {
        return ChatBridges.animateValue(transition, initial, target, spec, composer, 0);
    }
}
