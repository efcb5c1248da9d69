/*
 * Acts as one callable object with three behaviours chosen by kind. Kind 0 fills a navigation
 * graph: it registers each route string with its argument specs and a ComposableBlock. Kind 1
 * takes a plan id and starts one background delete of that cooking plan. Any other kind takes a
 * picked image Uri and routes the compressed file to the recipe editor's cover, step or caution
 * upload. The five Object fields mean different things in each kind, so the casts in invoke must
 * match the constructor call that built the object.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.navigation.NavGraphBuilder;

import java.io.File;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

import top.belvira.eawa.data.update.UpdateManager;

public final class AppLambda implements CookingTask {
    /**
     * Selects the branch in invoke: 0 builds the nav graph, 1 deletes a plan, and every other
     * value runs the image-pick handler.
     */
    public final int kind;
    /**
     * In kind 0 this holds the Navigator, in kind 1 also the Navigator, and in the image branch
     * the RecipeEditorViewModel.
     */
    public final Object stateFlag;
    /**
     * Holds the PageState in kind 0, the delete-in-progress flag holder in kind 1, and the Android
     * Context in the image branch.
     */
    public final Object scope;
    /**
     * Holds the CoroutineScope in kind 0 and kind 1, and the pending-cover flag holder in the
     * image branch.
     */
    public final Object nav;
    /**
     * Holds the Repository in kind 0, the ProgressOwner in kind 1, and the pending step index
     * holder in the image branch.
     */
    public final Object dependencies;
    /**
     * Holds the UpdateManager in kind 0, the CookingPlanRemoteDataSource in kind 1, and the
     * pending caution index holder in the image branch.
     */
    public final Object session;

    /**
     * The generic constructor takes kind last, and stores the other arguments in field order.
     * Callers must pass objects in the order the chosen branch casts them, or invoke throws
     * ClassCastException.
     */
    public AppLambda(Object stateFlag, Object scope, Object nav, Object dependencies, Object session, int kind) {
        this.kind = kind;
        this.stateFlag = stateFlag;
        this.scope = scope;
        this.nav = nav;
        this.dependencies = dependencies;
        this.session = session;
    }

    /**
     * Fixes kind to 1 but stores the arguments out of parameter order: navigator goes to
     * stateFlag, deleteInProgress to scope, coroutineScope to nav, progressOwner to dependencies
     * and dataSource to session, which is the layout case 1 reads back.
     */
    public AppLambda(FeedbackStateHolder deleteInProgress, CoroutineScope coroutineScope, ProgressOwner progressOwner, CookingPlanRemoteDataSource dataSource, Navigator navigator) {
        this.kind = 1;
        this.stateFlag = navigator;
        this.scope = deleteInProgress;
        this.nav = coroutineScope;
        this.dependencies = progressOwner;
        this.session = dataSource;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every branch returns UnitValue.INSTANCE, so callers only rely on the side effects.
        switch (this.kind) {
            case 0:
                // Here obj must be the NavGraphBuilder. Each route below is added through
                // DividerKt.composable, or through composableWithArguments when its template has
                // placeholders, and every block gets a fixed int key.
                NavGraphBuilder navGraphBuilder = (NavGraphBuilder) obj;
                Navigator navigator = (Navigator) this.stateFlag;
                PageState pageState = (PageState) this.scope;
                CoroutineScope coroutineScope = (CoroutineScope) this.nav;
                Repository repository = (Repository) this.dependencies;
                UpdateManager updateManager = (UpdateManager) this.session;
                // The int after the navigator picks which screen this ComposableUtilsLambda draws.
                // Values 0 to 11 each appear once in this branch, so reusing one would render the
                // same screen under two routes.
                ComposableUtilsLambda composableUtilsLambda = new ComposableUtilsLambda(navigator, 0);
                DividerKt.composable(navGraphBuilder, "login", new ComposableBlock(1702598115, true, composableUtilsLambda));
                ComposableUtilsLambda composableUtilsLambda2 = new ComposableUtilsLambda(navigator, 5);
                DividerKt.composable(navGraphBuilder, "register", new ComposableBlock(-52764660, true, composableUtilsLambda2));
                ComposableScreenLambda composableScreenLambda = new ComposableScreenLambda(navigator, pageState, 2);
                DividerKt.composable(navGraphBuilder, "home", new ComposableBlock(354262827, true, composableScreenLambda));
                // Optional arguments all follow this pattern: a fresh builder taken from
                // ClockUtils(5), with the DEFAULT type, nullable true and hasDefault true. The
                // null check on the type later falls back to DEFAULT, so a builder whose type
                // stays unset still yields a valid spec.
                ArgumentSpecBuilder importPanelBuilder = (ArgumentSpecBuilder) new ClockUtils(5).builder;
                ArgumentType defaultType = ArgumentType.DEFAULT;
                importPanelBuilder.type = defaultType;
                importPanelBuilder.nullable = true;
                importPanelBuilder.hasDefault = true;
                ArgumentType importPanelType = importPanelBuilder.type;
                // ArgumentSpec takes type, nullable and hasDefault in that order. Swapping the two
                // booleans would silently change which routes match.
                NamedNavArgument importPanelArgument = new NamedNavArgument("importPanel", new ArgumentSpec(importPanelType == null ? defaultType : importPanelType, importPanelBuilder.nullable, importPanelBuilder.hasDefault));
                ArgumentSpecBuilder entryBuilder = (ArgumentSpecBuilder) new ClockUtils(5).builder;
                entryBuilder.type = defaultType;
                entryBuilder.nullable = true;
                entryBuilder.hasDefault = true;
                ArgumentType entryType = entryBuilder.type;
                NamedNavArgument entryArgument = new NamedNavArgument("entry", new ArgumentSpec(entryType == null ? defaultType : entryType, entryBuilder.nullable, entryBuilder.hasDefault));
                // The list order matches the placeholders in the route template below, first
                // importPanel and then entry.
                List recipesArguments = Builders.listOf(new NamedNavArgument[]{importPanelArgument, entryArgument});
                ComposableScreenLambda composableScreenLambda2 = new ComposableScreenLambda(navigator, pageState, 3);
                // Both query parameters are nullable with defaults, so this route can be navigated
                // with either, both or neither present.
                DividerKt.composableWithArguments(navGraphBuilder, "recipes?importPanel={importPanel}&entry={entry}", recipesArguments, new ComposableBlock(761290314, true, composableScreenLambda2));
                // Required path arguments only set the ID type. nullable and hasDefault keep
                // whatever the builder starts with, unlike the optional arguments above.
                ArgumentSpecBuilder recipeIdBuilder = (ArgumentSpecBuilder) new ClockUtils(5).builder;
                IdArgumentType idType = ArgumentType.ID;
                recipeIdBuilder.type = idType;
                ArgumentType recipeIdType = recipeIdBuilder.type;
                List recipeDetailArguments = Builders.listOfOne(new NamedNavArgument("recipeId", new ArgumentSpec(recipeIdType == null ? defaultType : recipeIdType, recipeIdBuilder.nullable, recipeIdBuilder.hasDefault)));
                // Unlike most screens, recipe detail gets the CoroutineScope instead of the
                // PageState.
                ComposableScreenLambda composableScreenLambda3 = new ComposableScreenLambda(navigator, coroutineScope, 5);
                DividerKt.composableWithArguments(navGraphBuilder, "recipe/{recipeId}", recipeDetailArguments, new ComposableBlock(1168317801, true, composableScreenLambda3));
                // Reuses the name recipeId but declares it as an optional DEFAULT-typed argument.
                // The edit route therefore takes it as a query parameter, so the edit screen can
                // open with or without an existing recipe id.
                ArgumentSpecBuilder editRecipeIdBuilder = (ArgumentSpecBuilder) new ClockUtils(5).builder;
                editRecipeIdBuilder.type = defaultType;
                editRecipeIdBuilder.nullable = true;
                editRecipeIdBuilder.hasDefault = true;
                ArgumentType editRecipeIdType = editRecipeIdBuilder.type;
                List recipeEditArguments = Builders.listOfOne(new NamedNavArgument("recipeId", new ArgumentSpec(editRecipeIdType == null ? defaultType : editRecipeIdType, editRecipeIdBuilder.nullable, editRecipeIdBuilder.hasDefault)));
                ComposableScreenLambda composableScreenLambda4 = new ComposableScreenLambda(navigator, pageState, 4);
                DividerKt.composableWithArguments(navGraphBuilder, "recipe/edit?recipeId={recipeId}", recipeEditArguments, new ComposableBlock(1575345288, true, composableScreenLambda4));
                ComposableUtilsLambda composableUtilsLambda3 = new ComposableUtilsLambda(navigator, 1);
                DividerKt.composable(navGraphBuilder, "recipe/import/link", new ComposableBlock(1982372775, true, composableUtilsLambda3));
                ComposableUtilsLambda composableUtilsLambda4 = new ComposableUtilsLambda(navigator, 2);
                DividerKt.composable(navGraphBuilder, "recipe/import/image", new ComposableBlock(-1905567034, true, composableUtilsLambda4));
                // The conversation screen is the only one here that also receives the Repository.
                ScreenContentLambda screenContentLambda = new ScreenContentLambda(navigator, pageState, repository);
                DividerKt.composable(navGraphBuilder, "conversation", new ComposableBlock(-1498539547, true, screenContentLambda));
                // In the sessions route planId is optional, whereas the plan, active, complete and
                // record routes below declare planId as a required ID-typed path argument.
                ArgumentSpecBuilder sessionsPlanIdBuilder = (ArgumentSpecBuilder) new ClockUtils(5).builder;
                sessionsPlanIdBuilder.type = defaultType;
                sessionsPlanIdBuilder.nullable = true;
                sessionsPlanIdBuilder.hasDefault = true;
                ArgumentType sessionsPlanIdType = sessionsPlanIdBuilder.type;
                NamedNavArgument sessionsPlanIdArgument = new NamedNavArgument("planId", new ArgumentSpec(sessionsPlanIdType == null ? defaultType : sessionsPlanIdType, sessionsPlanIdBuilder.nullable, sessionsPlanIdBuilder.hasDefault));
                ArgumentSpecBuilder anchorBuilder = (ArgumentSpecBuilder) new ClockUtils(5).builder;
                anchorBuilder.type = defaultType;
                anchorBuilder.nullable = true;
                anchorBuilder.hasDefault = true;
                ArgumentType anchorType = anchorBuilder.type;
                NamedNavArgument anchorArgument = new NamedNavArgument("anchor", new ArgumentSpec(anchorType == null ? defaultType : anchorType, anchorBuilder.nullable, anchorBuilder.hasDefault));
                // The order of planId then anchor matches the route template's query placeholders.
                List sessionsArguments = Builders.listOf(new NamedNavArgument[]{sessionsPlanIdArgument, anchorArgument});
                ComposableScreenLambda composableScreenLambda5 = new ComposableScreenLambda(navigator, pageState, 0);
                DividerKt.composableWithArguments(navGraphBuilder, "cooking/sessions?planId={planId}&anchor={anchor}", sessionsArguments, new ComposableBlock(-1091512060, true, composableScreenLambda5));
                // Each plan route builds its own spec list from a fresh builder, so changing one
                // route's argument does not affect the others.
                ArgumentSpecBuilder planDetailBuilder = (ArgumentSpecBuilder) new ClockUtils(5).builder;
                planDetailBuilder.type = idType;
                ArgumentType planDetailType = planDetailBuilder.type;
                List planDetailArguments = Builders.listOfOne(new NamedNavArgument("planId", new ArgumentSpec(planDetailType == null ? defaultType : planDetailType, planDetailBuilder.nullable, planDetailBuilder.hasDefault)));
                ComposableUtilsLambda composableUtilsLambda5 = new ComposableUtilsLambda(navigator, 3);
                DividerKt.composableWithArguments(navGraphBuilder, "cooking/plan/{planId}", planDetailArguments, new ComposableBlock(989321654, true, composableUtilsLambda5));
                ArgumentSpecBuilder activeBuilder = (ArgumentSpecBuilder) new ClockUtils(5).builder;
                activeBuilder.type = idType;
                ArgumentType activeType = activeBuilder.type;
                List activeArguments = Builders.listOfOne(new NamedNavArgument("planId", new ArgumentSpec(activeType == null ? defaultType : activeType, activeBuilder.nullable, activeBuilder.hasDefault)));
                ComposableUtilsLambda composableUtilsLambda6 = new ComposableUtilsLambda(navigator, 4);
                DividerKt.composableWithArguments(navGraphBuilder, "cooking/active/{planId}", activeArguments, new ComposableBlock(1396349141, true, composableUtilsLambda6));
                ArgumentSpecBuilder completeBuilder = (ArgumentSpecBuilder) new ClockUtils(5).builder;
                completeBuilder.type = idType;
                ArgumentType completeType = completeBuilder.type;
                List completeArguments = Builders.listOfOne(new NamedNavArgument("planId", new ArgumentSpec(completeType == null ? defaultType : completeType, completeBuilder.nullable, completeBuilder.hasDefault)));
                ComposableUtilsLambda composableUtilsLambda7 = new ComposableUtilsLambda(navigator, 6);
                DividerKt.composableWithArguments(navGraphBuilder, "cooking/complete/{planId}", completeArguments, new ComposableBlock(1803376628, true, composableUtilsLambda7));
                ArgumentSpecBuilder recordBuilder = (ArgumentSpecBuilder) new ClockUtils(5).builder;
                recordBuilder.type = idType;
                ArgumentType recordType = recordBuilder.type;
                // The fallback is written with the test reversed, but it gives the same result as
                // the other routes: DEFAULT only when the type is null.
                List recordArguments = Builders.listOfOne(new NamedNavArgument("planId", new ArgumentSpec(recordType != null ? recordType : defaultType, recordBuilder.nullable, recordBuilder.hasDefault)));
                ComposableUtilsLambda composableUtilsLambda8 = new ComposableUtilsLambda(navigator, 7);
                DividerKt.composableWithArguments(navGraphBuilder, "cooking/record/{planId}", recordArguments, new ComposableBlock(-2084563181, true, composableUtilsLambda8));
                // The settings screen is built with the scope, the UpdateManager and the
                // navigator, in a different argument order from the conversation lambda.
                ScreenContentLambda screenContentLambda2 = new ScreenContentLambda(coroutineScope, updateManager, navigator);
                DividerKt.composable(navGraphBuilder, "settings", new ComposableBlock(-1677535694, true, screenContentLambda2));
                ComposableUtilsLambda composableUtilsLambda9 = new ComposableUtilsLambda(navigator, 8);
                DividerKt.composable(navGraphBuilder, "about", new ComposableBlock(-1270508207, true, composableUtilsLambda9));
                ComposableUtilsLambda composableUtilsLambda10 = new ComposableUtilsLambda(navigator, 9);
                DividerKt.composable(navGraphBuilder, "profile/edit", new ComposableBlock(-863480720, true, composableUtilsLambda10));
                ComposableUtilsLambda composableUtilsLambda11 = new ComposableUtilsLambda(navigator, 10);
                DividerKt.composable(navGraphBuilder, "profile/preference", new ComposableBlock(-456453233, true, composableUtilsLambda11));
                ComposableUtilsLambda composableUtilsLambda12 = new ComposableUtilsLambda(navigator, 11);
                DividerKt.composable(navGraphBuilder, "recipes/avoided", new ComposableBlock(-49425746, true, composableUtilsLambda12));
                ComposableScreenLambda composableScreenLambda6 = new ComposableScreenLambda(navigator, pageState, 1);
                DividerKt.composable(navGraphBuilder, "statistics/cooking", new ComposableBlock(357601741, true, composableScreenLambda6));
                return UnitValue.INSTANCE;
            // Here obj must be a boxed Long plan id; a null value throws on unboxing.
            case 1:
                FeedbackStateHolder feedbackStateHolder = (FeedbackStateHolder) this.scope;
                CoroutineScope coroutineScope2 = (CoroutineScope) this.nav;
                ProgressOwner progressOwner = (ProgressOwner) this.dependencies;
                CookingPlanRemoteDataSource cookingPlanRemoteDataSource = (CookingPlanRemoteDataSource) this.session;
                Navigator navigator2 = (Navigator) this.stateFlag;
                long longValue = (Long) obj;
                // Only start one delete at a time
                if (!(Boolean) feedbackStateHolder.getValue()) {
                    // The flag is set before the launch, so a second call that arrives before the
                    // coroutine runs already sees true and starts no second delete.
                    feedbackStateHolder.setValue(Boolean.TRUE);
                    // CookingPlanDeleter receives the flag holder, the progress owner, the data
                    // source, the id and the navigator. Only the code it runs can clear the flag
                    // again.
                    Builders.launch(coroutineScope2, null, null, new CookingPlanDeleter(progressOwner, feedbackStateHolder, cookingPlanRemoteDataSource, longValue, navigator2, null), 3);
                }
                return UnitValue.INSTANCE;
            default:
                // Handles the Uri from an image picker. A pending target decides where the image
                // goes, checked in this priority: the cover flag, then a step index, then a
                // caution index. An index of -1 means no step or caution is pending.
                RecipeEditorViewModel recipeEditorViewModel = (RecipeEditorViewModel) this.stateFlag;
                // draftState holds the current RecipeUiState, and its steps and cautions lists are
                // read below to see whether the target already has an image.
                MutableStateFlow mutableStateFlow = recipeEditorViewModel.draftState;
                Context context = (Context) this.scope;
                FeedbackStateHolder feedbackStateHolder2 = (FeedbackStateHolder) this.nav;
                FeedbackStateHolder feedbackStateHolder3 = (FeedbackStateHolder) this.dependencies;
                FeedbackStateHolder feedbackStateHolder4 = (FeedbackStateHolder) this.session;
                Uri uri = (Uri) obj;
                // A null Uri skips compression entirely, so compressImageDefault is null for both
                // a missing Uri and a failed compression.
                File compressImageDefault = uri != null ? ImportSupport.compressImageDefault(context, uri) : null;
                // A failed compression of a non-null Uri shows a message for 1800 ms; a null Uri
                // is ignored without a message. In both cases the pending targets are still reset
                // at the end.
                if (compressImageDefault == null) {
                    if (uri != null) {
                        MessageBus.show(1800L, "图片读取失败，请换一张试试", false);
                    }
                } else if ((Boolean) feedbackStateHolder2.getValue()) {
                    // No second cover upload starts while one runs. The job is stored
                    // in uploadTask, so a later pick overwrites the reference to an earlier one.
                    if (!(Boolean) recipeEditorViewModel.deletingState.getValue()) {
                        // Index -1 marks the cover in the progress state, whereas step and
                        // caution uploads pass their list position.
                        recipeEditorViewModel.uploadState.setValue(new UploadProgress(-1, 0, compressImageDefault.getAbsolutePath()));
                        recipeEditorViewModel.uploadTask = Builders.launch(ViewModelScope.viewModelScope(recipeEditorViewModel), null, null, new RunBlockingAction(recipeEditorViewModel, compressImageDefault, null, 19), 3);
                    }
                } else if (((Number) feedbackStateHolder3.getValue()).intValue() >= 0) {
                    int intValue = ((Number) feedbackStateHolder3.getValue()).intValue();
                    // getOrNull returns null instead of throwing when the index is outside the
                    // steps list.
                    StepItem orNull = (StepItem) CollectionUtils.getOrNull(intValue, ((RecipeUiState) mutableStateFlow.getValue()).steps);
                    // An upload starts only when the target has no image yet. A step that already
                    // has one keeps it and the new file is dropped.
                    if ((orNull != null ? orNull.image : null) == null) {
                        // Step progress goes to shareState with the step position. For example, a
                        // pick while index 2 is pending sets UploadProgress(2, 0, path) before the
                        // upload runs.
                        recipeEditorViewModel.shareState.setValue(new UploadProgress(intValue, 0, compressImageDefault.getAbsolutePath()));
                        // The trailing 1 makes PageLoadAction handle a step, while the caution
                        // branch below passes 0 for the same action.
                        Builders.launch(ViewModelScope.viewModelScope(recipeEditorViewModel), null, null, new PageLoadAction(recipeEditorViewModel, compressImageDefault, intValue, null, 1), 3);
                    }
                } else if (((Number) feedbackStateHolder4.getValue()).intValue() >= 0) {
                    int intValue2 = ((Number) feedbackStateHolder4.getValue()).intValue();
                    // Caution targets are looked up in the cautions list, not in steps, although
                    // both are typed as StepItem.
                    StepItem orNull2 = (StepItem) CollectionUtils.getOrNull(intValue2, ((RecipeUiState) mutableStateFlow.getValue()).cautions);
                    if ((orNull2 != null ? orNull2.image : null) == null) {
                        // Caution progress goes to exportState, kept apart from the step progress
                        // in shareState.
                        recipeEditorViewModel.exportState.setValue(new UploadProgress(intValue2, 0, compressImageDefault.getAbsolutePath()));
                        Builders.launch(ViewModelScope.viewModelScope(recipeEditorViewModel), null, null, new PageLoadAction(recipeEditorViewModel, compressImageDefault, intValue2, null, 0), 3);
                    }
                }
                // All three pending targets are cleared whatever happened above, so each pick
                // serves at most one target. For example, step index 2 becomes -1 after the upload
                // starts or is skipped.
                feedbackStateHolder2.setValue(Boolean.FALSE);
                feedbackStateHolder3.setValue(-1);
                feedbackStateHolder4.setValue(-1);
                return UnitValue.INSTANCE;
        }
    }
}
