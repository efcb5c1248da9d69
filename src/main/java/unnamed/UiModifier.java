package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A modifier chain as the tree's composables hold it: a real Compose Modifier that hands foldIn, foldOut,
 * any and all to the chain it wraps, so layout nodes see the wrapped elements. {@link #of} wraps a real
 * modifier (a UiModifier is returned as it is); {@link #then} keeps the result a UiModifier.
 */
public class UiModifier implements Model {
    /** The wrapped chain. */
    public final Modifier modifier;

    protected UiModifier(Modifier modifier) {
        this.modifier = modifier;
    }

    public static UiModifier of(Modifier modifier) {
        if (modifier instanceof UiModifier) {
            return (UiModifier) modifier;
        }
        return new UiModifier(modifier);
    }

    /** The real modifier behind [modifier]. */
    public static Modifier unwrap(Modifier modifier) {
        return modifier instanceof UiModifier ? ((UiModifier) modifier).modifier : modifier;
    }

    @Override
    public <R> R foldIn(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return modifier.foldIn(initial, operation);
    }

    @Override
    public <R> R foldOut(R initial, Function2<? super Element, ? super R, ? extends R> operation) {
        return modifier.foldOut(initial, operation);
    }

    @Override
    public boolean any(Function1<? super Element, Boolean> predicate) {
        return modifier.any(predicate);
    }

    @Override
    public boolean all(Function1<? super Element, Boolean> predicate) {
        return modifier.all(predicate);
    }

    @Override
    public UiModifier then(Modifier other) {
        return of(modifier.then(unwrap(other)));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UiModifier ? modifier.equals(((UiModifier) other).modifier) : modifier.equals(other);
    }

    @Override
    public int hashCode() {
        return modifier.hashCode();
    }

    @Override
    public String toString() {
        return modifier.toString();
    }
}
