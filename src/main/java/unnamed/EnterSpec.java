package unnamed;

import androidx.compose.animation.EnterTransition;

/** An enter transition: the slide in of its data. */
public final class EnterSpec {
    public final TransitionSpecData data;

    public EnterSpec(TransitionSpecData data) {
        this.data = data;
    }

    public EnterTransition transition() {
        return ChatBridges.slideIn(data.slide.offset.offset, data.slide.spec);
    }
}
