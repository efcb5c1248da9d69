package unnamed;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Builds a lazy list section's items from the latest content block (the calculation of its item provider). */
public final class ItemProviderLambda implements Function0<Object> {
    public final State<?> content;
    public final SectionState state;
    public final ListState listState;
    public final int kind;

    public ItemProviderLambda(State<?> content, SectionState state, ListState listState, int kind) {
        this.content = content;
        this.state = state;
        this.listState = listState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new SectionContent((Function1) content.getValue(), state);
    }
}
