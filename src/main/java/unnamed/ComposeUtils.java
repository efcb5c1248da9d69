package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Compose functions that the tree calls through one class; each hands on to the library. */
public final class ComposeUtils {
    private ComposeUtils() {
    }

    /** Updater.set: applies value to the current node when inserting or when it changed. */
    public static void setNodeValue(Composer composer, Function2 setter, Object value) {
        MathUtils.set(composer, setter, value);
    }

    /** Modifier.clickable (kw1.E); where the chat screen passes a long-click callback third, combinedClickable. */
    public static UiModifier clickable(Modifier modifier, Function0 onClick, Object interactionSource, Shape shape, int defaults) {
        if (interactionSource instanceof Function0) {
            return UiModifier.of(ComposeBridges.combinedClickable(UiModifier.unwrap(modifier), null, (Function0) interactionSource, onClick));
        }
        return UiModifier.of(kw1.E(UiModifier.unwrap(modifier), onClick, interactionSource, shape, defaults));
    }

    /** Updater.set, as the avoidance screen names it. */
    public static void set(Composer composer, Function2 setter, Object value) {
        MathUtils.set(composer, setter, value);
    }

    /** The placeholder panel (kw1.i) for an empty or failed state, with the tree's argument order. */
    public static void showState(PlaceholderKind kind, Modifier modifier, Function0 onRetry, ImageVector icon, String message, String title, String subtitle, String actionLabel, Function0 onAction, boolean loading, String retryLabel, Object extra, boolean compact, Object extra2, Object extra3, Object extra4, Composer composer, int changed, int changed1, int defaults) {
        kw1.i(kind, modifier, onRetry, icon, message, title, subtitle, actionLabel, onAction, loading, retryLabel, extra, compact, extra2, extra3, extra4, composer, changed, changed1, defaults);
    }

    /** A loading skeleton block (kw1.g). */
    public static void skeletonBar(int changed, int defaults, Composer composer, Modifier modifier, Shape shape) {
        kw1.g(changed, defaults, composer, modifier, shape);
    }

    /** [dp] above the navigation bar: the bottom inset of the system bars plus dp, in dp. */
    public static float spacing(float dp, Composer composer) {
        return ComposeBridges.aboveNavigationBar(dp, composer, 0);
    }

    /** Modifier.verticalScroll with the given scroll state (enabled as given). */
    public static Modifier verticalScroll(Modifier modifier, ScrollState scrollState, boolean enabled) {
        return ScrollKt.verticalScroll(modifier, scrollState, enabled, null, false);
    }

    /** rememberScrollState() (kw1.V). */
    public static ScrollState rememberScrollState(Composer composer) {
        return kw1.V(composer);
    }

    /** Updater.set, as the app's chips and charts name it. */
    public static void applySetter(Composer composer, Function2 setter, Object value) {
        MathUtils.set(composer, setter, value);
    }

    /** Kotlin's `start until end`: the ints from start up to end, iterated by an {@link IntCursor}. */
    public static Iterable<Integer> until(int start, int end) {
        return () -> new IntCursor(start, end);
    }

    /**
     * The lazy layout of a lazy list section: a LazyColumn or LazyRow of the section's items, laid out as
     * [measurePolicy] (a {@link SectionLayout.Source}) says and scrolled as [modifier]'s {@link ScrollSettings} say.
     */
    public static void lazyLayout(ItemProviderRef itemProvider, Modifier modifier, Object prefetchState, Object measurePolicy,
            Composer composer, int changed) {
        SectionLayout layout = ((SectionLayout.Source) measurePolicy).layout();
        SectionContent items = itemProvider.provider();
        ScrollSettings scroll = modifier instanceof ScrollSettings ? (ScrollSettings) modifier : null;
        // The section's horizontal arrangement is an alignment: the row's items packed together where it says.
        LazyListBridges.lazyList(modifier, layout.state.state, layout.contentPadding, layout.isVertical, layout.verticalArrangement,
                layout.horizontalArrangement != null ? androidx.compose.foundation.layout.Arrangement.INSTANCE.aligned(layout.horizontalArrangement) : null,
                layout.horizontalAlignment, layout.verticalAlignment,
                scroll != null ? scroll.flingBehavior : null, scroll == null || scroll.userScrollEnabled,
                scroll != null ? scroll.overscrollEffect : null, items.content, composer, 0, 0);
    }

    /** Updater.set with the tree's holders unwrapped (the node gets the real value). */
    public static void updateNode(Composer composer, NodeSetter setter, Object value) {
        MathUtils.set(composer, setter, NodeSetter.unwrap(value));
    }

    /** [dp] above the navigation bar, in dp. */
    public static float bottomInset(float dp, Composer composer) {
        return ComposeBridges.aboveNavigationBar(dp, composer, 0);
    }

    /** A loading skeleton block (kw1.g). */
    public static void skeletonBlock(int changed, int defaults, Composer composer, Modifier modifier, Shape shape) {
        kw1.g(changed, defaults, composer, UiModifier.unwrap(modifier), shape);
    }

    /** The placeholder panel (kw1.i) with the icon as the chat screen holds it. */
    public static void stateView(PlaceholderKind kind, Modifier modifier, Function0 onRetry, VectorImage icon, String message, String title, String subtitle, String actionLabel, Function0 onAction, boolean loading, String retryLabel, Object extra, boolean compact, Object extra2, Object extra3, Object extra4, Composer composer, int changed, int changed1, int defaults) {
        kw1.i(kind, UiModifier.unwrap(modifier), onRetry, icon == null ? null : icon.value, message, title, subtitle, actionLabel, onAction, loading, retryLabel, extra, compact, extra2, extra3, extra4, composer, changed, changed1, defaults);
    }

    /** Updater.set, as the feedback dialog names it. */
    public static void update(Composer composer, Function2 setter, Object value) {
        MathUtils.set(composer, setter, value);
    }

    // The recipe list's names (RecipeListComponents).

    /** Modifier.horizontalScroll with the given scroll state (enabled unless reverse is asked: never). */
    public static UiModifier horizontalScroll(Modifier modifier, ScrollState scrollState, boolean reverseScrolling) {
        return UiModifier.of(ScrollKt.horizontalScroll(UiModifier.unwrap(modifier), scrollState, true, null, reverseScrolling));
    }

    /** rememberScrollState(). */
    public static ScrollState rememberScroll(Composer composer) {
        return kw1.V(composer);
    }

    /** The link icon of the "link import" option (kw1.L). */
    public static ImageVectorHolder linkIcon() {
        return new ImageVectorHolder(kw1.L());
    }

    /** A loading skeleton block (kw1.g). */
    public static void SkeletonBlock(int changed, int defaults, Composer composer, Modifier modifier, Shape shape) {
        kw1.g(changed, defaults, composer, modifier, (Shape) TreeWrapper.unwrap(shape));
    }

    /**
     * rememberSaveable(inputs, saver, init). Without a saver, a state init makes is saved by its value and put
     * back into a fresh state of init's; any other value is saved as it is.
     */
    public static Object viewModel(Object[] inputs, androidx.compose.runtime.saveable.Saver saver, Function0 init, Composer composer, int changed, int defaults) {
        androidx.compose.runtime.saveable.Saver stateSaver = saver != null ? saver : androidx.compose.runtime.saveable.SaverKt.Saver(
                (scope, value) -> value instanceof androidx.compose.runtime.MutableState ? ((androidx.compose.runtime.MutableState) value).getValue() : value,
                saved -> {
                    Object fresh = init.invoke();
                    if (fresh instanceof androidx.compose.runtime.MutableState) {
                        ((androidx.compose.runtime.MutableState) fresh).setValue(saved);
                        return fresh;
                    }
                    return saved;
                });
        return androidx.compose.runtime.saveable.RememberSaveableKt.rememberSaveable(inputs, (androidx.compose.runtime.saveable.Saver<Object, Object>) stateSaver, null,
                (Function0<Object>) init, composer, 0, 0);
    }

    /** Updater.set: writes the value into the node when inserting or when it changed. */
    public static void applyUpdate(Composer composer, Function2 setter, Object value) {
        MathUtils.set(composer, setter, value);
    }

    /** Updater.set, as the update dialog and the feeling row call it. */
    public static void updateNode(Composer composer, Function2 setter, Object value) {
        MathUtils.set(composer, setter, value);
    }

    /** Modifier.clickable, as the retry/back pair names it; the interaction source and indication are the defaults. */
    public static Modifier clickableModifier(Modifier modifier, Function0 onClick, Object interactionSource, Object indication, int defaults) {
        return ComposeBridges.clickable(modifier, onClick);
    }

    /** A filled button in the colour (packed) with the label (the retry button); the colours object is the tree's. */
    public static void renderLabeledButton(String label, long color, Object colors, Function0 onClick, Modifier modifier, Composer composer, int changed) {
        ShellBridges.labeledButton(label, color, onClick, modifier == null ? Modifier.Companion : modifier, composer, 0);
    }

    /**
     * A list's status view (loading / failed / empty; see RecipeListParts.statusView), in the recipe list's argument
     * order; the 13th and 16th arguments and the change words are not read.
     */
    public static void StatusView(ListStateKind kind, Modifier modifier, Function0 onRetry, IconImage icon, TypographyToken titleStyle, String title, String message, String actionLabel, Function0 onAction,
            boolean actionOutlined, IconImage errorIcon, StateInvalidationError loadingContent, boolean unused, String secondaryLabel, Function0 onSecondary, Object unused2, Composer composer, int changed, int changed1, int defaults) {
        RecipeListParts.statusView(new StatusSpec(kind, modifier, onRetry, icon, titleStyle, title, message, actionLabel, onAction, actionOutlined, errorIcon, loadingContent, secondaryLabel, onSecondary), composer, 0);
    }

    /** The shell's message host (see ShellParts.messageHost); the modifier and the second argument are the defaults. */
    public static void AnimatedBox(Modifier modifier, Object content, Composer composer, int changed) {
        ShellParts.messageHost(composer, 0);
    }

    /**
     * The recipe editor's card of one step or caution (RecipeEditorParts.stepEditorCard): [style] the item, [text] the
     * field's hint, [mapper] gets each TextFieldValue typed, [leading] and [trailing] the header's and the tool row's
     * content, [onClick] runs when the field takes focus, [onLongClick] removes the item, [labelContent] the title.
     * Its restart block is RenderTextBlock.
     */
    public static void StepEditorCard(StepItem style, String text, int maxLines, ContinuationFunction mapper, SuspendFunction3 leading, ClickAction onClick, Model modifier,
            SuspendFunction2 labelContent, ClickAction onLongClick, SuspendFunction3 trailing, ComposerContext composer, int changed) {
        ComposerContext group = composer.startRestartGroup(-1407416538);
        RecipeEditorParts.stepEditorCard(style, text, maxLines, mapper, leading, onClick, modifier == null ? Modifier.Companion : modifier, labelContent, onLongClick, trailing, group, 0);
        RestartScope scope = group.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new RenderTextBlock(style, text, maxLines, mapper, leading, onClick, modifier, labelContent, onLongClick, trailing, changed);
        }
    }
}
