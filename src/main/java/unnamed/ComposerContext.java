package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.FunctionBase;

/**
 * The composer under its most-derived name: every wrapper the app makes is one of these, so a cast to
 * {@code Composer}, {@code UiComposer} or {@code ComposerContext} succeeds. Where a composable body of the
 * tree is reached from Compose (a composable lambda, a restart block), the real composer is wrapped here.
 */
public class ComposerContext extends UiComposer {
    ComposerContext(androidx.compose.runtime.Composer delegate) {
        super(delegate);
    }

    /** The composer as the tree takes it: [composer] itself when it is already one, else a wrapper. */
    public static ComposerContext of(androidx.compose.runtime.Composer composer) {
        if (composer instanceof ComposerContext) {
            ComposerContext context = (ComposerContext) composer;
            context.sync();
            return context;
        }
        return new ComposerContext(composer);
    }

    /**
     * [block] (a composable body taking its composer second to last) as Compose may call it; a composable lambda of
     * Compose's own (which wraps the tree's body itself) as it is.
     */
    public static Object lambda(Object block) {
        if (block instanceof androidx.compose.runtime.internal.ComposableLambda) {
            return block;
        }
        return new ContextLambda(block);
    }

    // The composer's members under the short names the leave-page dialog calls.

    /** shouldExecute in the tree's (flags, parametersChanged) form. */
    public boolean O(int flags, boolean parametersChanged) {
        return shouldExecute(flags, parametersChanged);
    }

    /** skipToGroupEnd. */
    public void R() {
        skipToGroupEnd();
    }

    /** changed(int). */
    public boolean e(int value) {
        return changed(value);
    }

    /** changed(Object). */
    public boolean g(Object value) {
        return changed(value);
    }

    /** changed(long). */
    public boolean f(long value) {
        return changed(value);
    }

    /** changedInstance. */
    public boolean i(Object value) {
        return changedInstance(value);
    }

    /** rememberedValue. */
    public Object L() {
        return rememberedValue();
    }

    /** updateRememberedValue. */
    public void h0(Object value) {
        updateRememberedValue(value);
    }

    /** getCurrentCompositionLocalMap. */
    public androidx.compose.runtime.CompositionLocalMap m() {
        return getCurrentCompositionLocalMap();
    }

    /** startReusableNode. */
    public void a0() {
        startReusableNode();
    }

    /** createNode. */
    public void l(kotlin.jvm.functions.Function0<?> factory) {
        createNode(factory);
    }

    /** useNode. */
    public void k0() {
        useNode();
    }

    /** endGroup: the node ({@code true}) or the replace group ({@code false}). */
    public void p(boolean node) {
        endGroup(node);
    }

    /** startReplaceGroup. */
    public void W(int key) {
        startReplaceGroup(key);
    }

    /** startReplaceableGroup. */
    public void X(int key) {
        startReplaceableGroup(key);
    }

    /**
     * A composable body of the tree handed to Compose: passes on the arguments with the composer wrapped.
     * Its arity is the body's, so Compose's casts to the function type of that arity succeed.
     */
    static final class ContextLambda implements FunctionBase<Object>, Function2<Object, Object, Object>,
            Function3<Object, Object, Object, Object>, Function4<Object, Object, Object, Object, Object>,
            Function5<Object, Object, Object, Object, Object, Object> {
        private final Object block;

        ContextLambda(Object block) {
            this.block = block;
        }

        @Override
        public int getArity() {
            if (block instanceof FunctionBase) {
                return ((FunctionBase<?>) block).getArity();
            }
            return block instanceof Function5 ? 5 : block instanceof Function4 ? 4 : block instanceof Function3 ? 3 : 2;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object invoke(Object composer, Object changed) {
            return ((Function2<Object, Object, Object>) block).invoke(of((androidx.compose.runtime.Composer) composer), changed);
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object invoke(Object first, Object composer, Object changed) {
            return ((Function3<Object, Object, Object, Object>) block).invoke(first, of((androidx.compose.runtime.Composer) composer), changed);
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object invoke(Object first, Object second, Object composer, Object changed) {
            return ((Function4<Object, Object, Object, Object, Object>) block)
                    .invoke(first, second, of((androidx.compose.runtime.Composer) composer), changed);
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object invoke(Object first, Object second, Object third, Object composer, Object changed) {
            return ((Function5<Object, Object, Object, Object, Object, Object>) block)
                    .invoke(first, second, third, of((androidx.compose.runtime.Composer) composer), changed);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof ContextLambda && ((ContextLambda) other).block.equals(block);
        }

        @Override
        public int hashCode() {
            return block.hashCode();
        }
    }
}
