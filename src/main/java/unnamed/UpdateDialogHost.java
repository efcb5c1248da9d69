/*
 * Draws the app's root content: a full-size background box with a padded inner box holding the nav
 * host, a loading overlay, and dialogs driven by the update manager's state. Each pass first
 * resolves the Navigator, either from the caller or a saved view model, and creates three
 * remembered holders: a loading flag, a dismissed version code and a download value. It then
 * fetches UpdateManager and RecipeImportNotifier from the dependency scope and attaches effects
 * for update checks, import notices, resume events and lifecycle. After layout it matches the
 * collected update state against the available, failed, downloading, ready and error cases. At the
 * end it registers a restart block that calls itself again with the same inputs and the Navigator
 * it resolved.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.LifecycleOwner;

import java.util.Arrays;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import top.belvira.eawa.data.update.UpdateManager;

public abstract class UpdateDialogHost {
    /**
     * i is the caller's changed mask, and str is only compared for change and passed on to
     * appNavHost.
     */
    public static final void RecipeRouteContent(int i, Composer composer, Navigator navigator, String str) {
        composer.startRestartGroup(281113012);
        // The str bits become 4 when the composer reports str changed and 2 otherwise. 0x10 is set
        // for the navigator slot without comparing it.
        int dirty = i | (composer.changed(str) ? 4 : 2) | 0x10;
        Navigator navigator2;
        // With bit 0 clear and str unchanged, dirty is 0x12, so dirty & 0x13 is 18 and the second
        // argument is false, which lets Compose skip the body. A changed str gives 0x14 and forces
        // the body to run.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            composer.startDefaults();
            Object empty = ComposerCompanion.EMPTY;
            int dirty2;
            // On a restart with valid defaults, the navigator passed in is kept. Otherwise the
            // parameter is ignored and a Navigator is obtained from viewModel below.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                navigator2 = navigator;
                dirty2 = dirty & ~0x70;
            } else {
                Object[] navTypeArr = new Object[0];
                Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                Object[] objArrCopyOf = Arrays.copyOf(navTypeArr, navTypeArr.length);
                Function2 nodeUpdater = NavigatorSaver.SAVE;
                ContextFactory contextFactory = new ContextFactory(24, context);
                Saver autoSaver = SaverKt.autoSaver();
                // This Saver pairs NavigatorSaver.SAVE with a ContextFactory bound to the current
                // context, so a restored Navigator is rebuilt with that context.
                Saver viewModelFactory = SaverKt.Saver(nodeUpdater, contextFactory);
                boolean contextChanged = composer.changedInstance(context);
                Object factory = composer.rememberedValue();
                // The factory is rebuilt only when the context instance changes, so a
                // recomposition with the same context keeps the same factory.
                if (contextChanged || factory == empty) {
                    factory = new FactoryHolder(25, context);
                    composer.updateRememberedValue(factory);
                }
                navigator2 = (Navigator) ComposeUtils.viewModel(objArrCopyOf, viewModelFactory, (Callback0) factory, composer, 0, 4);
                // Both branches clear the navigator bits 0x70, so only str's bits survive to the
                // shift before appNavHost.
                dirty2 = dirty & ~0x70;
            }
            composer.endDefaults();
            Object[] loadingInputs = new Object[0];
            Object loadingInit = composer.rememberedValue();
            if (loadingInit == empty) {
                loadingInit = new StateHolderFactory(10);
                composer.updateRememberedValue(loadingInit);
            }
            // The loading flag holder's boolean value both enables the back handler and shows the
            // overlay further down.
            FeedbackStateHolder feedbackStateHolder = (FeedbackStateHolder) ComposeUtils.viewModel(loadingInputs, null, (Callback0) loadingInit, composer, 0, 6);
            boolean zBooleanValue = (Boolean) feedbackStateHolder.getValue();
            Object backAction = composer.rememberedValue();
            if (backAction == empty) {
                backAction = new StateHolderFactory(13);
                composer.updateRememberedValue(backAction);
            }
            // The back handler is enabled only while the loading flag is true.
            ViewModelScope.backHandler(zBooleanValue, (Callback0) backAction, composer, 48, 0);
            composer.startGroup(-2042115543);
            // The dependency lookup below is remembered, and the UpdateManager is fetched again
            // only when the current DependencyScope changes; the two changed(null) calls always
            // compare null.
            DependencyScope dependencyScope = ScopeLocator.currentScope(composer);
            composer.startGroup(-909570880);
            boolean scopeChanged = composer.changed(null) | composer.changed(null) | composer.changed(dependencyScope);
            Object updateManagerValue = composer.rememberedValue();
            if (scopeChanged || updateManagerValue == empty) {
                updateManagerValue = dependencyScope.get(TypeReferences.of(UpdateManager.class), null, null);
                composer.updateRememberedValue(updateManagerValue);
            }
            // The two closes match the two groups opened above. A mismatched count would corrupt
            // the composer's group structure.
            composer.endReplaceableGroup(false);
            composer.endReplaceableGroup(false);
            UpdateManager updateManager = (UpdateManager) updateManagerValue;
            // Collecting the flow as State makes every new update state trigger a recomposition,
            // which reaches the branch chain after layout.
            State updateStateValue = ImportSupport.collectState(updateManager.stateFlow, composer);
            Object scopeValue = composer.rememberedValue();
            // The coroutine scope is remembered with no keys, so it is created once for this
            // composition slot and shared by the effects and dialogs.
            if (scopeValue == empty) {
                scopeValue = DividerKt.rememberScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
            Context context2 = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object[] ignoredVersionInputs = new Object[0];
            Object ignoredVersionInit = composer.rememberedValue();
            if (ignoredVersionInit == empty) {
                ignoredVersionInit = new StateHolderFactory(11);
                composer.updateRememberedValue(ignoredVersionInit);
            }
            // Its value is read as a long and compared with each release's version code. Only
            // releases with a higher code open the update dialog.
            FeedbackStateHolder feedbackStateHolder2 = (FeedbackStateHolder) ComposeUtils.viewModel(ignoredVersionInputs, null, (Callback0) ignoredVersionInit, composer, 0, 6);
            Object[] downloadInputs = new Object[0];
            Object downloadInit = composer.rememberedValue();
            if (downloadInit == empty) {
                downloadInit = new StateHolderFactory(12);
                composer.updateRememberedValue(downloadInit);
            }
            // Its value is a String that keys the download effect and is handed to the lifecycle
            // effect below.
            FeedbackStateHolder feedbackStateHolder3 = (FeedbackStateHolder) ComposeUtils.viewModel(downloadInputs, null, (Callback0) downloadInit, composer, 0, 6);
            boolean updateManagerChanged = composer.changedInstance(updateManager);
            Object updateEffect = composer.rememberedValue();
            if (updateManagerChanged || updateEffect == empty) {
                updateEffect = new UpdateEffect(updateManager, null, 12);
                composer.updateRememberedValue(updateEffect);
            }
            Function2 updateBlock = (Function2) updateEffect;
            UnitValue unit = UnitValue.INSTANCE;
            // This effect is keyed only on Unit, so it starts when this slot first enters
            // composition.
            DividerKt.launchedEffect(composer, updateBlock, unit);
            composer.startGroup(-2042115543);
            DependencyScope dependencyScope2 = ScopeLocator.currentScope(composer);
            composer.startGroup(-909570880);
            boolean scopeChanged2 = composer.changed(null) | composer.changed(null) | composer.changed(dependencyScope2);
            Object notifierValue = composer.rememberedValue();
            if (scopeChanged2 || notifierValue == empty) {
                notifierValue = dependencyScope2.get(TypeReferences.of(RecipeImportNotifier.class), null, null);
                composer.updateRememberedValue(notifierValue);
            }
            composer.endReplaceableGroup(false);
            composer.endReplaceableGroup(false);
            RecipeImportNotifier recipeImportNotifier = (RecipeImportNotifier) notifierValue;
            boolean notifierChanged = composer.changedInstance(recipeImportNotifier);
            Object notifierEffect = composer.rememberedValue();
            if (notifierChanged || notifierEffect == empty) {
                notifierEffect = new PatchBlockReaderLambda(recipeImportNotifier, null, 0);
                composer.updateRememberedValue(notifierEffect);
            }
            // Keyed on the notifier instance, so a different notifier cancels and restarts this
            // effect.
            DividerKt.launchedEffect(composer, (Function2) notifierEffect, recipeImportNotifier);
            LifecycleEvent event = LifecycleEvent.ON_RESUME;
            boolean resumeChanged = composer.changedInstance(coroutineScope) | composer.changedInstance(recipeImportNotifier);
            Object resumeAction = composer.rememberedValue();
            if (resumeChanged || resumeAction == empty) {
                resumeAction = new UiActionRunner(16, coroutineScope, recipeImportNotifier);
                composer.updateRememberedValue(resumeAction);
            }
            // The UiActionRunner, bound to the scope and the notifier, runs on each ON_RESUME
            // event.
            LifecycleEffects.onLifecycleEvent(event, null, (ClickAction) resumeAction, composer, 6);
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
            boolean ownerChanged = composer.changedInstance(updateManager) | composer.changed(feedbackStateHolder3) | composer.changedInstance(lifecycleOwner);
            Object ownerEffect = composer.rememberedValue();
            if (ownerChanged || ownerEffect == empty) {
                ownerEffect = new OffsetHolder(lifecycleOwner, updateManager, feedbackStateHolder3, 1);
                composer.updateRememberedValue(ownerEffect);
            }
            // Keyed on the lifecycle owner, so a new owner disposes the old effect and sets up
            // OffsetHolder again with the manager and the download holder.
            DividerKt.disposableEffect(lifecycleOwner, (CookingTask) ownerEffect, composer);
            long backgroundColor = ((Theme) composer.consume(ThemeKt.LocalTheme)).backgroundColor;
            Shape shape = RectangleShapeKt.getRectangleShape();
            Modifier fillElement = androidx.compose.foundation.layout.a.c;
            // The outer box fills its space and paints the theme's background color with a
            // rectangle shape behind everything else.
            Modifier background = androidx.compose.foundation.a.b(fillElement, backgroundColor, shape);
            Alignment alignment = Alignment.Companion.getTopStart();
            LayoutPolicy layoutPolicy = BoxLayout.boxMeasurePolicy(alignment, false);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localsMap = composer.currentCompositionLocalMap();
            Modifier materialized = UiKit.materialize(composer, background);
            NodeFactory constructor = ComposeUiNodes.CONSTRUCTOR;
            composer.startReusableNode();
            // A new layout node is created while inserting; otherwise the existing node is reused
            // and only its properties are updated.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater setMeasurePolicy = ComposeUiNodes.SET_MEASURE_POLICY;
            ComposeUtils.applyUpdate(composer, setMeasurePolicy, layoutPolicy);
            NodeUpdater setLocals = ComposeUiNodes.SET_LOCALS;
            ComposeUtils.applyUpdate(composer, setLocals, localsMap);
            NodeUpdater setKeyHash = ComposeUiNodes.SET_KEY_HASH;
            // The key hash is written only while inserting or when the remembered value differs
            // from the current compound key hash.
            if (composer.inserting || !StringEquals.valueEquals(composer.rememberedValue(), keyHash)) {
                ComposeNodes.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeUpdater setModifier = ComposeUiNodes.SET_MODIFIER;
            ComposeUtils.applyUpdate(composer, setModifier, materialized);
            // The inner box starts from the same fill modifier but adds padding and no background.
            Modifier padded = UiKit.padding(fillElement, new PaddingSpec(3, 7));
            LayoutPolicy layoutPolicy2 = BoxLayout.boxMeasurePolicy(alignment, false);
            int keyHash2 = composer.compoundKeyHash;
            CompositionLocalMap localsMap2 = composer.currentCompositionLocalMap();
            Modifier materialized2 = UiKit.materialize(composer, padded);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.applyUpdate(composer, setMeasurePolicy, layoutPolicy2);
            ComposeUtils.applyUpdate(composer, setLocals, localsMap2);
            if (composer.inserting || !StringEquals.valueEquals(composer.rememberedValue(), keyHash2)) {
                ComposeNodes.applyKeyHash(keyHash2, composer, keyHash2, setKeyHash);
            }
            ComposeUtils.applyUpdate(composer, setModifier, materialized2);
            // Since navigator bits are cleared, this moves str's bits from 1-3 to 4-6. For
            // example, dirty2 of 0x02 becomes 0x10 for appNavHost.
            DividerKt.appNavHost(dirty2 << 3 & 0x70, composer, navigator2, str);
            // Closes the inner box's node, so the overlay below becomes a sibling of the padded
            // content inside the outer box.
            composer.endReplaceableGroup(true);
            // The overlay comes after the nav host in the same outer box, so it is drawn above it.
            // The two branches use different group keys, so Compose keeps their state apart.
            if ((Boolean) feedbackStateHolder.getValue()) {
                composer.startMovableGroup(-1313705717);
                boolean zChanged = composer.changed(feedbackStateHolder);
                Object objRememberedValue7 = composer.rememberedValue();
                if (zChanged || objRememberedValue7 == empty) {
                    // The ProgressRunner given to the overlay is rebuilt only when the loading
                    // holder changes.
                    objRememberedValue7 = new ProgressRunner(feedbackStateHolder, 14);
                    composer.updateRememberedValue(objRememberedValue7);
                }
                SplashScreenKt.loadingOverlay(null, 0L, (Callback0) objRememberedValue7, composer, 0);
            } else {
                composer.startMovableGroup(-1320053804);
            }
            composer.endReplaceableGroup(false);
            // Closes the outer box. The update dialogs below are composed outside both boxes.
            composer.endReplaceableGroup(true);
            // The state is read here, after layout, so a state change recomposes this chain and
            // the boxes above.
            UpdateState updateState = (UpdateState) updateStateValue.getValue();
            if (updateState instanceof UpdateAvailable) {
                composer.startMovableGroup(-433245961);
                UpdateAvailable updateAvailable = (UpdateAvailable) updateState;
                // Only offer versions newer than the one the user dismissed
                if (updateAvailable.release.getVersionCode() > ((Number) feedbackStateHolder2.getValue()).longValue()) {
                    composer.startMovableGroup(-545676773);
                    // The dismiss action is rebuilt when either the version holder or the update
                    // state changes, so it always refers to the release on screen.
                    boolean zChanged2 = composer.changed(feedbackStateHolder2);
                    boolean zChangedInstance6 = composer.changedInstance(updateState) | zChanged2;
                    Object objRememberedValue8 = composer.rememberedValue();
                    if (zChangedInstance6 || objRememberedValue8 == empty) {
                        objRememberedValue8 = new DismissUpdateAction(updateAvailable, feedbackStateHolder2, 0);
                        composer.updateRememberedValue(objRememberedValue8);
                    }
                    // The dialog gets the dismiss action and four composable slots built from the
                    // release, the version holder, the scope and the manager; the trailing ints
                    // are Compose flag masks for these arguments.
                    UiKit.alertDialog((Callback0) objRememberedValue8,
                            ComposeHelpers.composableLambda(926957833, new DialogButtonContent(feedbackStateHolder2, updateAvailable, coroutineScope, updateManager, 6), composer), null,
                            ComposeHelpers.composableLambda(492452235, new ComposableArgsLambda(7, feedbackStateHolder2, updateAvailable), composer),
                            ComposeHelpers.composableLambda(57946637, new DialogTextLambda(4, updateAvailable), composer),
                            ComposeHelpers.composableLambda(1988177486, new ComposableArgsLambda(8, updateAvailable, updateManager), composer),
                            null, 0L, 0L, 0L, 0L, null, composer, 1772592, 16276);
                } else {
                    composer.startMovableGroup(-552362450);
                }
                composer.endReplaceableGroup(false);
                composer.endReplaceableGroup(false);
            } else if (updateState instanceof UpdateFailed) {
                composer.startMovableGroup(-433190891);
                // The failure dialog reuses fixed singleton buttons and header. Only its text slot
                // depends on the failure value.
                Object objRememberedValue9 = composer.rememberedValue();
                if (objRememberedValue9 == empty) {
                    objRememberedValue9 = new StateHolderFactory(13);
                    composer.updateRememberedValue(objRememberedValue9);
                }
                UiKit.alertDialog((Callback0) objRememberedValue9, ComposableSingletons.FAILED_CONFIRM_BUTTON, null, ComposableSingletons.FAILED_DISMISS_BUTTON, ComposableSingletons.FAILED_HEADER,
                        ComposeHelpers.composableLambda(-35917312, new DialogTextLambda(5, (UpdateFailed) updateState), composer), null, 0L, 0L,
                        0L, 0L, null, composer, 1772598, 16276);
                composer.endReplaceableGroup(false);
            } else if (updateState instanceof UpdateDownloading) {
                composer.startMovableGroup(-433163289);
                UpdateDownloading updateDownloading = (UpdateDownloading) updateState;
                String str2 = updateDownloading.url;
                String downloadValue = (String) feedbackStateHolder3.getValue();
                boolean zChanged3 = composer.changed(feedbackStateHolder3);
                boolean zChangedInstance7 = composer.changedInstance(updateState) | zChanged3 | composer.changedInstance(context2);
                Object objRememberedValue10 = composer.rememberedValue();
                if (zChangedInstance7 || objRememberedValue10 == empty) {
                    objRememberedValue10 = new CookingSuspendTask(updateDownloading, context2, feedbackStateHolder3, null, 7);
                    composer.updateRememberedValue(objRememberedValue10);
                }
                // Keyed on both the download url and the holder's value, so a change to either
                // cancels the running task and starts a new CookingSuspendTask.
                DividerKt.launchedEffectWithKeys(str2, downloadValue, (Function2) objRememberedValue10, composer);
                composer.endReplaceableGroup(false);
            } else if (updateState instanceof UpdateReady) {
                composer.startMovableGroup(-433153009);
                boolean zChangedInstance8 = composer.changedInstance(updateManager);
                Object objRememberedValue11 = composer.rememberedValue();
                if (zChangedInstance8 || objRememberedValue11 == empty) {
                    // Once the update is ready, UpToDateNotice runs inside a Unit-keyed effect and
                    // is rebuilt only for a different manager.
                    objRememberedValue11 = new UpToDateNotice(updateManager, null, 1);
                    composer.updateRememberedValue(objRememberedValue11);
                }
                DividerKt.launchedEffect(composer, (Function2) objRememberedValue11, unit);
                composer.endReplaceableGroup(false);
            } else if (updateState instanceof UpdateError) {
                composer.startMovableGroup(-433145187);
                boolean zChangedInstance9 = composer.changedInstance(updateManager);
                Object objRememberedValue12 = composer.rememberedValue();
                if (zChangedInstance9 || objRememberedValue12 == empty) {
                    // The error dialog's dismiss action and two of its slots are tied to the
                    // manager, and only its text slot depends on the error value.
                    objRememberedValue12 = new UpdateDismissAction(updateManager, 1);
                    composer.updateRememberedValue(objRememberedValue12);
                }
                UiKit.alertDialog((Callback0) objRememberedValue12, ComposeHelpers.composableLambda(1844249918, new ComposableArgsLambda(9, coroutineScope, updateManager), composer), null,
                        ComposeHelpers.composableLambda(562077632, new DialogTextLambda(6, updateManager), composer),
                        ComposableSingletons.ERROR_HEADER, ComposeHelpers.composableLambda(-1361180797, new DialogTextLambda(7, (UpdateError) updateState), composer), null, 0L, 0L, 0L, 0L, null, composer, 1772592,
                        16276);
                composer.endReplaceableGroup(false);
            } else {
                // Any other state, including null, draws nothing. The empty group still keeps the
                // group structure the same across passes.
                composer.startMovableGroup(-542018804);
                composer.endReplaceableGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
            navigator2 = navigator;
        }
        // endRestartGroup returns null when no state read in this pass can trigger a restart, and
        // then no block is stored.
        RestartScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The restart block replays the same i and str with the Navigator resolved in this
            // pass, so a restart does not create a new view model navigator.
            scopeUpdateScope.updateBlock = new ComposableArgsLambda(i, 10, str, navigator2);
        }
    }

    /** RecipeRouteContent as the app's content (ComposeLambda kind 10) and its restart block call it. */
    public static final void render(int i, Composer composer, bq1 navigator, String str) {
        // Casts the passed value to Navigator; a value of any other type throws
        // ClassCastException.
        RecipeRouteContent(i, composer, (Navigator) navigator, str);
    }
}
