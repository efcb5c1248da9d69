package unnamed;

import java.util.List;

/** The photo import's picked photos (PickedPhoto), in order, as the picking step reads them; ItemList is the state. */
public abstract class PhotoListState {
    public final List photos;

    protected PhotoListState(List photos) {
        this.photos = photos;
    }
}
