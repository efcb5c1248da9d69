/*
 * Compose content lambda with two kinds, chosen by which constructor was used. Kind 0 builds a
 * GradientSurface whose top bar and body are remembered lambdas; the body is a
 * ComposableContentTask carrying the same navigator, page and service values. Kind 1 lays out a
 * box holding the xu0.e call, an optional click action, a ConfirmDialog while pageState.c holds an
 * at0, and an el.n bar fed by an hr1 from the Koin scope. Each cached callback follows one
 * pattern: the value from composer.L() is reused unless a key check reports a change or the value
 * is ComposerCompanion.a, in which case a new one is built and passed to composer.h0.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.koin.core.scope.Scope;

import top.belvira.eawa.data.update.UpdateManager;

public final class LeavePageDialog implements SuspendFunction2 {

    /**
     * Typed as Object because it holds a PageSource for kind 0 and a FeedbackStateHolder for kind
     * 1; invoke casts it according to kind.
     */
    public final Object source;

    public final String route;
    public final bq1 navigator;
    public final int pageId;
    public final PageState pageState;
    public final i80 scope;
    public final Repository repository;
    public final UpdateManager updateInfo;
    public final c53 viewModel;
    public final String pageName;
    /**
     * Either 0 or 1, fixed by the constructor used, and it picks the branch in invoke.
     */
    public final int kind;

    /**
     * Builds kind 0. Its argument order differs from the kind 1 constructor's (route, source and
     * navigator first here; navigator, route and pageId first there), so match the types when
     * calling either.
     */
    public LeavePageDialog(String route, PageSource source, bq1 navigator,
                           PageState pageState, String pageName, int pageId,
                           i80 scope, Repository repository,
                           UpdateManager updateInfo, c53 viewModel) {
        this.kind = 0;
        this.route = route;
        this.source = source;
        this.navigator = navigator;
        this.pageState = pageState;
        this.pageName = pageName;
        this.pageId = pageId;
        this.scope = scope;
        this.repository = repository;
        this.updateInfo = updateInfo;
        this.viewModel = viewModel;
    }

    public LeavePageDialog(bq1 navigator, String route, int pageId, PageState pageState, i80 scope, Repository repository, UpdateManager updateInfo, c53 viewModel, String pageName, FeedbackStateHolder source){
        this.kind = 1;
        this.navigator = navigator;
        this.route = route;
        this.pageId = pageId;
        this.pageState = pageState;
        this.scope = scope;
        this.repository = repository;
        this.updateInfo = updateInfo;
        this.viewModel = viewModel;
        this.pageName = pageName;
        this.source = source;
    }

    @Override
    public final Object invoke(Object required, Object provided) {
        int kind = this.kind;
        Object source = this.source;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                PageSource pageSource = (PageSource) source;
                ComposerContext composer = (ComposerContext) required;
                int flags = (Integer) provided;
                // Flags 2 give composer.O(0, false), and flags 3 give composer.O(1, true). When
                // the call returns false, only composer.R() runs.
                if (composer.O(flags & 1, (flags & 3) != 2)) {
                    String route = this.route;
                    bq1 navigator = this.navigator;
                    PageState pageState = this.pageState;
                    // The top bar is a yg over route, pageSource, navigator and pageState, with
                    // last argument 2, passed through SharedUtils.rememberSelectionState under its
                    // own key.
                    Object topBar = SharedUtils.rememberSelectionState(545722401, new yg(route, pageSource, navigator, pageState, 2), composer);
                    String pageName = this.pageName;
                    int pageId = this.pageId;
                    i80 scope = this.scope;
                    Repository repository = this.repository;
                    UpdateManager updateInfo = this.updateInfo;
                    c53 viewModel = this.viewModel;
                    // ComposableContentTask takes the route second and the label last, as it hands them on to kind 1.
                    ComposeHelpersKt.GradientSurface(null, null, topBar, null, null, 0, 0L, 0L, null,
                            SharedUtils.rememberSelectionState(-1992613013, new ComposableContentTask((Navigator) navigator, route, pageId, pageState, scope, repository, updateInfo, (ViewModel) viewModel, pageName), composer),
                            composer, 805306752);
                } else {
                    composer.R();
                }

                return unit;
            }
            // Kind 1, the only other value a constructor sets.
            default: {
                FeedbackStateHolder feedbackState = (FeedbackStateHolder) source;
                ComposerContext composer = (ComposerContext) required;
                int flags = (Integer) provided;
                if (composer.O(flags & 1, (flags & 3) != 2)) {
                    // The box's inputs are read up front: the measure policy from BoxLayoutKt.d
                    // with AlignmentCompanion.e and false, then the composite key, the local map,
                    // and the modifier from DateParser.x.
                    MeasurePolicy measurePolicy = BoxLayoutKt.d(AlignmentCompanion.e, false);
                    int compositeKey = composer.P;
                    CompositionLocalMap localMap = composer.m();
                    Modifier modifier = DateParser.x(composer, androidx.compose.foundation.layout.a.c);
                    Function0 factory = kx.b;
                    composer.a0();
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.k0();
                    }

                    // The measure policy, local map, composite key and modifier are handed over in
                    // this order, through kx.f, kx.e, kx.g and kx.d.
                    MathUtils.X(composer, kx.f, measurePolicy);
                    MathUtils.X(composer, kx.e, localMap);
                    Function2 setCompositeKey = kx.g;
                    // ComposerHelper.u runs when composer.O is true, or when StringEquals.n
                    // reports that composer.L() and compositeKey don't match.
                    if (composer.O || !StringEquals.n(composer.L(), compositeKey)) {
                        ComposerHelper.u(compositeKey, composer, compositeKey, setCompositeKey);
                    }

                    MathUtils.X(composer, kx.d, modifier);
                    int pageId = this.pageId;
                    // Two ji0 callbacks are built from pageId, with second arguments 0 and 1. Each
                    // has its own composer.e(pageId) check, so a new pageId rebuilds both.
                    boolean pageChanged = composer.e(pageId);
                    Object pageCached = composer.L();
                    Object empty = ComposerCompanion.a;
                    if (pageChanged || pageCached == empty) {
                        pageCached = new ji0(pageId, 0);
                        composer.h0(pageCached);
                    }

                    ContinuationFunction pageCallback = (ContinuationFunction) pageCached;
                    Object staticCached = composer.L();
                    // DispatchFunction(19) and DispatchFunction(20) depend on no key. Each is
                    // built only while its cached value is still ComposerCompanion.a.
                    if (staticCached == empty) {
                        staticCached = new DispatchFunction(19);
                        composer.h0(staticCached);
                    }

                    ContinuationFunction staticCallback = (ContinuationFunction) staticCached;
                    boolean pageAltChanged = composer.e(pageId);
                    Object pageAltCached = composer.L();
                    if (pageAltChanged || pageAltCached == empty) {
                        pageAltCached = new ji0(pageId, 1);
                        composer.h0(pageAltCached);
                    }

                    ContinuationFunction pageCallbackAlt = (ContinuationFunction) pageAltCached;
                    Object staticAltCached = composer.L();
                    if (staticAltCached == empty) {
                        staticAltCached = new DispatchFunction(20);
                        composer.h0(staticAltCached);
                    }

                    ContinuationFunction staticCallbackAlt = (ContinuationFunction) staticAltCached;
                    bq1 navigator = this.navigator;
                    // The checks are joined with | rather than ||, so composer.i runs for all five
                    // values even after one reports a change. The AppLambda is rebuilt if any of
                    // them changed.
                    boolean changed = composer.i(navigator);
                    PageState pageState = this.pageState;
                    changed = changed | composer.i(pageState);
                    i80 scope = this.scope;
                    changed = changed | composer.i(scope);
                    Repository repository = this.repository;
                    changed = changed | composer.i(repository);
                    UpdateManager updateInfo = this.updateInfo;
                    changed = changed | composer.i(updateInfo);
                    Object actionCached = composer.L();
                    if (changed || actionCached == empty) {
                        actionCached = new AppLambda(navigator, pageState, scope, repository, updateInfo, 0);
                        composer.h0(actionCached);
                    }

                    ContinuationFunction actionCallback = (ContinuationFunction) actionCached;
                    // Receives the route and the five callbacks in the order they were built
                    // above.
                    xu0.e(navigator, this.route, null, null, pageCallback, staticCallback, pageCallbackAlt, staticCallbackAlt, actionCallback, composer, 102236160);
                    c53 viewModel = this.viewModel;
                    // Collected from viewModel.c, with Boolean.TRUE passed as the initial value.
                    boolean stateFlag = (Boolean) ImportSupport.rememberCollectedState(viewModel.c, Boolean.TRUE, null, composer, 48, 2).getValue();
                    String pageName = this.pageName;
                    // The VMClickAction(11, scope, viewModel) reaches ViewModelScope.g only when
                    // stateFlag is false and el.e0(pageName) is non-null. Each branch calls
                    // composer.W with its own key, and the single composer.p(false) below follows
                    // both.
                    if (!stateFlag && el.e0(pageName) != null) {
                        composer.W(-452044551);
                        boolean clickChanged = composer.i(scope) | composer.i(viewModel);
                        Object clickCached = composer.L();
                        if (clickChanged || clickCached == empty) {
                            clickCached = new VMClickAction(11, scope, viewModel);
                            composer.h0(clickCached);
                        }

                        ViewModelScope.g((ClickAction) clickCached, null, composer, 0);
                    } else {
                        composer.W(-484575331);
                    }

                    composer.p(false);
                    // A null at0 adds only a W and p pair with nothing between; a non-null one
                    // shows ConfirmDialog with pendingLeave.c as the confirm action.
                    at0 pendingLeave = (at0) ImportSupport.collectState(pageState.c, composer).getValue();
                    if (pendingLeave == null) {
                        composer.W(-451710186);
                        composer.p(false);
                    } else {
                        composer.W(-451710185);
                        String title = pendingLeave.a;
                        // A null pendingLeave.a falls back to a fixed title, and a null
                        // pendingLeave.b likewise falls back to a fixed confirm label; the message
                        // text is always the fixed string.
                        String titleText = title == null ? "\u79bb\u5f00\u6b64\u9875\uff1f" : title;
                        String confirm = pendingLeave.b;
                        String confirmText = confirm == null ? "\u653e\u5f03\u4fee\u6539" : confirm;
                        ys0 onConfirm = pendingLeave.c;
                        boolean stateChanged = composer.i(pageState);
                        Object dismissCached = composer.L();
                        // The dismiss action, DispatchCallable(6, pageState), is rebuilt only when
                        // pageState changes.
                        if (stateChanged || dismissCached == empty) {
                            dismissCached = new DispatchCallable(6, pageState);
                            composer.h0(dismissCached);
                        }

                        EawaUiHelpers.ConfirmDialog(titleText, "\u672a\u4fdd\u5b58\u7684\u4fee\u6539\u5c06\u4e22\u5931", confirmText, null, true, onConfirm,
                                (ClickAction) dismissCached, composer, 24576, 8);
                        composer.p(false);
                    }

                    composer.X(-2042115543);
                    // hr1 comes from the Koin Scope returned by w91.a, looked up by
                    // xd2.a(hr1.class) with no qualifier or parameters. The lookup repeats only
                    // when composer.g reports a change in diScope or in the two null keys.
                    Scope diScope = w91.a(composer);
                    composer.X(-909570880);
                    boolean scopeChanged = composer.g(null) | composer.g(null) | composer.g(diScope);
                    Object modelCached = composer.L();
                    if (scopeChanged || modelCached == empty) {
                        modelCached = diScope.get(xd2.a(hr1.class), null, null);
                        composer.h0(modelCached);
                    }

                    // One composer.p(false) follows each of the two composer.X calls above.
                    composer.p(false);
                    composer.p(false);
                    hr1 statusModel = (hr1) modelCached;
                    // modelFlag from statusModel.g goes to el.n together with the refresh action
                    // DispatchCallable(7, statusModel), which is rebuilt when statusModel changes.
                    boolean modelFlag = (Boolean) ImportSupport.collectState(statusModel.g, composer).getValue();
                    boolean modelChanged = composer.i(statusModel);
                    Object refreshCached = composer.L();
                    if (modelChanged || refreshCached == empty) {
                        refreshCached = new DispatchCallable(7, statusModel);
                        composer.h0(refreshCached);
                    }

                    ClickAction onRefresh = (ClickAction) refreshCached;
                    // Unboxing needs feedbackState to hold a non-null Boolean; otherwise the cast
                    // or the unboxing throws.
                    boolean feedbackVisible = (Boolean) feedbackState.getValue();
                    Alignment alignment = AlignmentCompanion.l;
                    // The el.n bar is aligned with AlignmentCompanion.l inside ql1.a and padded by
                    // the navigation bar insets, and then passed through a.r with 0, 0, 0, 76 and
                    // 7.
                    Modifier aligned = androidx.compose.foundation.layout.b.a.a(ql1.a, alignment);
                    WindowInsets insets = WindowInsets_androidKt.getNavigationBars(WindowInsets.Companion, composer, 0);
                    el.n(pageName, modelFlag, onRefresh, feedbackVisible,
                            androidx.compose.foundation.layout.a.r(WindowInsetsPaddingKt.windowInsetsPadding(aligned, insets), 0.0F, 0.0F, 0.0F,
                                    76.0F, 7), composer, 0);
                    // AnimatedBox comes after el.n. Then composer.p(true), the only p(true) in
                    // this method, ends the branch.
                    ComposeUtils.AnimatedBox(null, null, composer, 0);
                    composer.p(true);
                } else {
                    composer.R();
                }

                return unit;
            }
        }
    }
}
