package unnamed;

import kotlin.jvm.functions.Function1;

/** slideInHorizontally's / slideOutHorizontally's offset: [offset] maps the full width to the start offset. */
public final class SlideOffsetMapper {
    public final Function1 offset;
    public final int kind;

    public SlideOffsetMapper(Function1 offset, int kind) {
        this.offset = offset;
        this.kind = kind;
    }
}
