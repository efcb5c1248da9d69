package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The recipe screens' calls that name the tree's Java ClickAction, which Kotlin sees only as its typealias of that
 * name (ImportSupportNames.kt): ActionDispatchTask's kinds and ComposeUtils.StepEditorCard, for RecipeEditorParts
 * and RecipeDetailParts.
 */
public final class EditorBridges {
    private EditorBridges() {
    }

    /** ActionDispatchTask kind [kind] bound to the editor's view model. */
    public static Function0 action(RecipeEditorViewModel viewModel, int kind) {
        return new ActionDispatchTask(0, viewModel, RecipeEditorViewModel.class, "action", "action()V", 0, 0, kind);
    }

    /** ActionDispatchTask kind [kind] bound to the recipe detail's view model (13: load the recipe again). */
    public static Function0 detailAction(RecipeDetailViewModel viewModel, int kind) {
        return new ActionDispatchTask(0, viewModel, RecipeDetailViewModel.class, "retry", "retry()V", 0, 0, kind);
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
