package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The recipe screens' calls that name the tree's Java ClickAction, which Kotlin sees only as its typealias of that
 * name (ImportSupportNames.kt): ComposeUtils.StepEditorCard, for RecipeEditorParts.
 */
public final class EditorBridges {
    private EditorBridges() {
    }

    /** ComposeUtils.StepEditorCard of [item], without a leading slot; the field takes focus without a callback. */
    public static void stepCard(StepItem item, String hint, int maxLines, Function1 onValueChange, SuspendFunction2 label, Function0 onRemove,
            SuspendFunction3 tools, Modifier modifier, Composer composer) {
        ClickAction focus = () -> Unit.INSTANCE;
        ClickAction remove = onRemove::invoke;
        ContinuationFunction change = onValueChange::invoke;
        ComposeUtils.StepEditorCard(item, hint, maxLines, change, null, focus, UiModifier.of(modifier), label, remove, tools, ComposerContext.of(composer), 0);
    }
}
