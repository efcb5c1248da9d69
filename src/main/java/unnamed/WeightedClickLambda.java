package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

/** A recipe card's click handling (Modifier.combinedClickable): a tap runs onClick, a long press onLongClick. */
public final class WeightedClickLambda extends UiModifier {
    public final CornerShape shape;

    @SuppressWarnings("unchecked")
    public WeightedClickLambda(CornerShape shape, Function0 onLongClick, Function0 onClick, int kind) {
        super(ComposeBridges.combinedClickable(Modifier.Companion, null, onLongClick, onClick));
        this.shape = shape;
    }
}
