package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * A text field's decoration (kind 4, the add dialog's): the placeholder while the value is empty,
 * under the field's own text.
 */
public final class PlaceholderLambda implements Function3 {
    public final int kind;
    public final String value;
    public final String placeholder;

    public PlaceholderLambda(int kind, String value, String placeholder) {
        this.kind = kind;
        this.value = value;
        this.placeholder = placeholder;
    }

    @Override
    public Object invoke(Object innerTextField, Object composer, Object changed) {
        ComposeBridges.placeholderBox(value, placeholder, (Function2) innerTextField, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
