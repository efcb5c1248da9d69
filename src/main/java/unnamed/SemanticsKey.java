package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyKey;

import kotlin.jvm.functions.Function1;

/**
 * A semantics property key (Compose's SemanticsPropertyKey) as the tree reads it: wrap, when set, turns the
 * real value into the tree's type for it (a ScrollAction for a scroll range, ...).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class SemanticsKey {
    public final SemanticsPropertyKey key;
    public final Function1 wrap;

    public SemanticsKey(SemanticsPropertyKey key, Function1 wrap) {
        this.key = key;
        this.wrap = wrap;
    }

    public SemanticsKey(SemanticsPropertyKey key) {
        this(key, null);
    }

    /** The tree's value for a real one (null stays null). */
    public Object wrapValue(Object value) {
        return value == null || wrap == null ? value : wrap.invoke(value);
    }
}
