package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;

/** Arrangement.Start, the splash row's arrangement (VerticalArrangement). */
public final class ComposeUtils2 {
    public static final Arrangement.Horizontal VerticalArrangement = Arrangement.INSTANCE.getStart();

    private ComposeUtils2() {
    }

    /** Arrangement.Top and Arrangement.Start, as the chart legend names them. */
    public static final Arrangement.Vertical arrangementTop = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Horizontal arrangementStart = Arrangement.INSTANCE.getStart();

    /** Modifier.clip. */
    public static Modifier clip(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }

    /** Arrangement.Start, SpaceBetween and Top, as the avoidance screen names them. */
    public static final Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Horizontal spaceBetween = Arrangement.INSTANCE.getSpaceBetween();
    public static final Arrangement.Vertical top = Arrangement.INSTANCE.getTop();

    /** A multi-line text field with a placeholder that takes at most maxLength characters. */
    public static void renderTextField(String value, kotlin.jvm.functions.Function1 onValueChange, Modifier modifier, String placeholder, Object label, Integer maxLength, boolean singleLine, boolean readOnly, int minLines, Object keyboardOptions, Object keyboardActions, Object textStyle, androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        RecordScreenBridges.recordMultilineField(value, onValueChange, placeholder, maxLength == null ? Integer.MAX_VALUE : maxLength, minLines, composer, 0);
    }

    /** Arrangement.Top, as the recent-recipes column names it. */
    public static final Arrangement.Vertical topArrangement = Arrangement.INSTANCE.getTop();

    /** Marks a function as called with arity parameters (a checked cast to a Kotlin function type). */
    public static Object checkFunctionArity(int arity, Object function) {
        return kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }

    /**
     * A Compose focus direction as an Android View focus direction (FocusDirection's Next 1, Previous 2,
     * Left 3, Right 4, Up 5, Down 6); null for the others (Enter, Exit).
     */
    public static Integer focusDirectionToAndroid(int direction) {
        switch (direction) {
            case 1:
                return android.view.View.FOCUS_FORWARD;
            case 2:
                return android.view.View.FOCUS_BACKWARD;
            case 3:
                return android.view.View.FOCUS_LEFT;
            case 4:
                return android.view.View.FOCUS_RIGHT;
            case 5:
                return android.view.View.FOCUS_UP;
            case 6:
                return android.view.View.FOCUS_DOWN;
            default:
                return null;
        }
    }

    /**
     * Moves focus into an Android view from Compose (Compose's requestInteropFocus): a plain view or a
     * focusable group without focus takes it itself; a group with a rectangle gives it to the next view
     * from that rectangle inside it.
     */
    public static boolean requestFocusInGroup(android.view.View view, int direction, android.graphics.Rect rect) {
        if (!(view instanceof android.view.ViewGroup)) {
            return view.requestFocus(direction, rect);
        }
        if (view.isFocused()) {
            return true;
        }
        if (view.isFocusable() && !view.hasFocus()) {
            return view.requestFocus(direction, rect);
        }
        if (rect != null) {
            android.view.View focused = view.hasFocus() ? view.findFocus() : null;
            android.view.View next = android.view.FocusFinder.getInstance().findNextFocusFromRect((android.view.ViewGroup) view, rect, direction);
            if (next != null && next != focused) {
                return next.requestFocus(direction, rect);
            }
        }
        return view.requestFocus(direction, rect);
    }

    /**
     * Whether a semantics node is hidden, so scroll capture skips it with its subtree: it is marked invisible
     * to the user or hidden from accessibility.
     */
    public static boolean hasPendingSemantics(SemanticsNode node) {
        androidx.compose.ui.semantics.SemanticsConfiguration config = node.node.getConfig();
        return config.contains(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getInvisibleToUser())
                || config.contains(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getHideFromAccessibility());
    }

    /**
     * kotlinx-serialization's naming-strategy lookup for [descriptor] under [json] (JsonNamesMap's namingStrategy),
     * which the names-map builder (UiActionRunner kind 13) calls before reading the elements' JsonNames.
     */
    public static kotlinx.serialization.json.JsonNamingStrategy verifyLookupOwner(kotlinx.serialization.json.Json json,
            kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        return kotlinx.serialization.json.internal.JsonNamesMapKt.namingStrategy(descriptor, json);
    }

    /** The update dialog's notes column (Arrangement.Top) and the feedback-feeling row (Arrangement.Center). */
    public static final Arrangement.Vertical boxMeasurePolicy = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Horizontal columnCenterPolicy = Arrangement.INSTANCE.getCenter();

    /** The labels of the update offer's "later" button and the update error's "retry" button. */
    public static final androidx.compose.runtime.internal.ComposableLambda updateStateButtonContent = buttonLabel(-1452890179, "稍后再说");
    public static final androidx.compose.runtime.internal.ComposableLambda updateManagerButtonContent = buttonLabel(-1452890178, "重试");

    private static androidx.compose.runtime.internal.ComposableLambda buttonLabel(int key, String label) {
        return androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(key, false,
                (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (rowScope, composer, changed) -> {
                    ShellBridges.dialogText(label, (androidx.compose.runtime.Composer) composer, 0);
                    return kotlin.Unit.INSTANCE;
                });
    }

    /**
     * The cooking timer screen (ActionLambda kind 1) of plan durationMs: content goes back, onDismiss takes the plan's
     * id to complete it (null: the plan was skipped).
     */
    public static void renderCookingScreen(long durationMs, ClickAction content, ContinuationFunction onDismiss, TimerViewModel viewModel, ComposerContext composer, int changed) {
        CookingScreens.cookingTimerScreen(content, onDismiss, viewModel, composer, changed);
    }

    /**
     * The app's content (MainActivity): the update host over the nav graph (ComposeLambda kind 10), from "home" when
     * the stored access token is still valid (PreferenceMapper mode 23: not expired), else from "login"; the start
     * route is read once.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda appContent =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-985533310, false,
                    (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
                        ShellBridges.CurrentKoin((kotlin.jvm.functions.Function2) ComposeUtils2.appBody, (androidx.compose.runtime.Composer) composer, 0);
                        return kotlin.Unit.INSTANCE;
                    });

    /** The content under the running Koin (ShellBridges.CurrentKoin). */
    static final androidx.compose.runtime.internal.ComposableLambda appBody =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-985533309, false,
                    (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
                        androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
                        if (c.shouldExecute(((Integer) changed & 3) != 2, (Integer) changed & 1)) {
                            ComposerContext context = ComposerContext.of(c);
                            DependencyScope scope = ScopeLocator.currentScope(context);
                            Object start = c.rememberedValue();
                            if (start == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                                AuthTokenStore store = (AuthTokenStore) scope.get(TypeReferences.of(AuthTokenStore.class), null, null);
                                start = (Boolean) store.readBlocking(new PreferenceMapper(23)) ? "home" : "login";
                                c.updateRememberedValue(start);
                            }
                            new ComposeLambda(10, start, null).invoke(context, changed);
                        } else {
                            c.skipToGroupEnd();
                        }
                        return kotlin.Unit.INSTANCE;
                    });

    /** Whether [dispatcher] must dispatch to run in [context] (CoroutineDispatcher.isDispatchNeeded). */
    public static boolean isDispatchNeeded(kotlinx.coroutines.CoroutineDispatcher dispatcher, kotlin.coroutines.CoroutineContext context) {
        return dispatcher.isDispatchNeeded(context);
    }
}
