package unnamed;

import kotlin.jvm.functions.Function1;

/** What a lazy list section shows: its items (the LazyListScope block) and its scroll state. */
public final class SectionContent {
    public final Function1 content;
    public final SectionState state;

    public SectionContent(Function1 content, SectionState state) {
        this.content = content;
        this.state = state;
    }
}
