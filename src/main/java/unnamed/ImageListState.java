package unnamed;

import java.util.List;

/** A pixel-art strip to animate: its frames in order. */
public final class ImageListState {
    public final List frames;

    public ImageListState(List frames) {
        this.frames = frames;
    }
}
