package unnamed;

import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;
import androidx.compose.animation.CrossfadeKt;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** Kotlin runtime functions under the tree's name. */
public final class ViewModelScope {
    private ViewModelScope() {
    }

    public static <E extends Enum<E>> EnumEntries<E> enumEntries(E[] entries) {
        return EnumEntriesKt.enumEntries(entries);
    }

    public static <E extends Enum<E>> EnumEntries<E> enumEntriesOf(E[] entries) {
        return EnumEntriesKt.enumEntries(entries);
    }

    /** The view model's coroutine scope (viewModelScope). */
    public static CoroutineScope scopeOf(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /** Crossfade(target, modifier, animationSpec, label, content); a null modifier or label keeps the default. */
    public static void animatedVisibility(Object target, Modifier modifier, FiniteAnimationSpec animationSpec, String label, Function3 content, Composer composer, int changed) {
        CrossfadeKt.Crossfade(target, modifier == null ? Modifier.Companion : modifier, animationSpec, label == null ? "Crossfade" : label, content, composer, changed, 0);
    }

    /** The view model's coroutine scope (viewModelScope). */
    public static CoroutineScope of(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /** The view model's coroutine scope (viewModelScope). */
    public static CoroutineScope viewModelScope(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /** The view model's coroutine scope (ViewModel.viewModelScope), under the action runner's name for it. */
    public static CoroutineScope getViewModelScope(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /** BackHandler: while enabled, back runs onBack (the update host swallows back while loading). */
    public static void backHandler(boolean enabled, Function0 onBack, Composer composer, int changed, int defaults) {
        androidx.activity.compose.BackHandlerKt.BackHandler(enabled, onBack, composer, changed, defaults);
    }

    /** A screen's main action button (ComposeLambda kind 2). */
    @SuppressWarnings("unchecked")
    public static void renderActionContent(ClickAction onClick, Modifier modifier, Composer composer, int changed) {
        ShellScreens.actionContent(onClick, modifier, composer, changed & 1);
    }

    /** One option of the feeling row (ComposeLambda kind 3). */
    @SuppressWarnings("unchecked")
    public static void renderFeelingOption(top.belvira.eawa.data.dto.FeelingLevel option, boolean selected, ClickAction onClick,
            Modifier modifier, Composer composer, int changed) {
        ShellScreens.feelingOption(option, selected, onClick, modifier, composer, changed & 1);
    }

    /** A screen's main action button, under the shell's name for its prompt (see renderActionContent). */
    public static void g(ClickAction onClick, Modifier modifier, Composer composer, int changed) {
        renderActionContent(onClick, modifier == null ? Modifier.Companion : modifier, composer, changed);
    }
}
