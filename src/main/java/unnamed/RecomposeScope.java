package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The scope a restart group's end returns, as the tree writes its restart block into it: by one of the
 * fields {@code block}, {@code updateBlock} or {@code updateScope}, or by {@code updateScope(block)}. A field
 * write can't be seen, so the real scope is given, once, a block that reads the fields when Compose
 * recomposes the group and calls the tree's block with the composer wrapped.
 */
public class RecomposeScope implements androidx.compose.runtime.ScopeUpdateScope {
    public Function2 block;
    public Function2 updateBlock;
    public Function2 updateScope;

    RecomposeScope(androidx.compose.runtime.ScopeUpdateScope scope) {
        scope.updateScope((composer, changed) -> {
            Function2 restart = block != null ? block : updateBlock != null ? updateBlock : updateScope;
            if (restart != null) {
                restart.invoke(ComposerContext.of(composer), changed);
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public void updateScope(Function2<? super androidx.compose.runtime.Composer, ? super Integer, Unit> block) {
        this.block = block;
    }
}
