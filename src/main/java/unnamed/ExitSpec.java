package unnamed;

import androidx.compose.animation.ExitTransition;

/** An exit transition: the slide out of its data. */
public final class ExitSpec {
    public final TransitionSpecData data;

    public ExitSpec(TransitionSpecData data) {
        this.data = data;
    }

    public ExitTransition transition() {
        return ChatBridges.slideOut(data.slide.offset.offset, data.slide.spec);
    }
}
