/*
 * Runs one of thirty click behaviours chosen by id, with receiver and argument as that behaviour's
 * two captured values; the cases cast them to the types they need, so pairing an id with other
 * objects fails with ClassCastException. The cases update Compose state or view-model flows,
 * forward values to callbacks, start coroutines through Builders.launch, navigate, open a URL,
 * call finishAffinity, or build a JSON name map. Only case 13 returns something other than Unit.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusManager;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonConfiguration;
import kotlinx.serialization.json.JsonNames;

import top.belvira.eawa.data.dto.AvoidanceItemResponse;
import top.belvira.eawa.data.dto.CookingPlanResponse;
import top.belvira.eawa.data.dto.RecipeResponse;
import top.belvira.eawa.data.dto.RecipeSummary;

/** Runs one of several captured UI actions, selected by {@link #id}. */
public final class UiActionRunner implements ClickAction {
    /**
     * Cases 0 to 28 have their own branch; every other value, negative ones included, takes the
     * default branch.
     */
    public final int id;
    /**
     * What receiver and argument hold depends on id, for example a Context and a BackPressTracker
     * for 10, or a NavController and a route for 12.
     */
    public final Object receiver;
    public final Object argument;

    public UiActionRunner(int id, Object receiver, Object argument) {
        this.id = id;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        int id = this.id;
        // Stay null when the lookups in cases 23, 12 and 10 find nothing; cases 23 and 10 then
        // skip their action, and case 12 compares a null route.
        LoadedState loadedState = null;
        String currentRoute = null;
        Activity activity = null;
        Unit unit = Unit.INSTANCE;
        Object argument = this.argument;
        Object receiver = this.receiver;
        switch (id) {
            case 0:
                AvoidanceItemResponse card = (AvoidanceItemResponse) receiver;
                MutableState selectedId = (MutableState) argument;
                selectedId.setValue(card.getId());
                return unit;
            // Sets the boolean state to false, then empties inputText and clears inputError on the
            // view model.
            case 1:
                CookingViewModel viewModel = (CookingViewModel) receiver;
                MutableState state = (MutableState) argument;
                state.setValue(false);
                MutableStateFlow stateFlow = viewModel.inputText;
                stateFlow.getClass();
                stateFlow.setValue("");
                viewModel.inputError.setValue(null);
                return unit;
            // Passes argument to the callback as it is; cases 9 and 21 forward an Option and a
            // recipe image URL the same way.
            case 2:
                ContinuationFunction continuationFunction = (ContinuationFunction) receiver;
                continuationFunction.invoke(argument);
                return unit;
            // Runs receiver's action before argument's.
            case 3:
                ClickAction clickAction = (ClickAction) receiver;
                ClickAction clickAction2 = (ClickAction) argument;
                clickAction.invoke();
                clickAction2.invoke();
                return unit;
            // Forwards the dish's id rather than the dish itself.
            case 4:
                ContinuationFunction continuationFunction2 = (ContinuationFunction) receiver;
                MenuDish idHolder = (MenuDish) argument;
                continuationFunction2.invoke(idHolder.id);
                return unit;
            // Without a session id nothing happens; with one, a SuspendTasks job is launched in
            // the view model's scope with the id and message.
            case 5:
                ChatViewModel chatViewModel = (ChatViewModel) receiver;
                String message = (String) argument;
                String sessionId = chatViewModel.chatClient.getSessionId();
                if (sessionId != null) {
                    Builders.launch(ViewModelScope.of(chatViewModel), null, null, new SuspendTasks(chatViewModel, sessionId, message, null, 10), 3);
                }
                return unit;
            // Any receiver other than an EmptyState is written into the target, so an empty result
            // never replaces the value it already holds.
            case 6:
                Object resultState = receiver;
                MutableState target = (MutableState) argument;
                if (!(resultState instanceof EmptyState)) {
                    target.setValue(resultState);
                }
                return unit;
            // Publishes a copy of the current uiState whose items come from
            // CollectionUtils.withElement applied to the current items and itemName; itemName must
            // be non-null.
            case 7:
                CookingPlanCompleteViewModel cookingPlanCompleteViewModel = (CookingPlanCompleteViewModel) receiver;
                String itemName = (String) argument;
                itemName.getClass();
                MutableStateFlow stateFlow3 = cookingPlanCompleteViewModel.uiState;
                stateFlow3.setValue(CookingPlanState.copyWith((CookingPlanState) stateFlow3.getValue(), null, null, null, null, CollectionUtils.withElement(((CookingPlanState) stateFlow3.getValue()).items, itemName), false, false, false, 3967));
                return unit;
            // Cases 8, 11 and 16 launch their loader in the scope captured as receiver, not in a
            // view model's own scope.
            case 8:
                CoroutineScope coroutineScope = (CoroutineScope) receiver;
                ItemPickerViewModel itemPickerViewModel = (ItemPickerViewModel) argument;
                Builders.launch(coroutineScope, null, null, new ItemPickerLoader(itemPickerViewModel, null, 1), 3);
                return unit;
            case 9:
                ContinuationFunction continuationFunction3 = (ContinuationFunction) receiver;
                Option option = (Option) argument;
                continuationFunction3.invoke(option);
                return unit;
            // Treats a back press within 2000 ms of the stored one as exit and calls
            // finishAffinity if the context is an Activity; a slower press stores its time and
            // shows a short toast. Example: stored 3500, a press at 5000 is 1500 ms later and
            // exits; a press at 6000 is 2500 ms later, so 6000 is stored and the toast shows.
            case 10:
                Context context = (Context) receiver;
                BackPressTracker backPressTracker = (BackPressTracker) argument;
                long currentTimeMillis = System.currentTimeMillis();
                // A quick repeat does not update the stored time, and with a non-Activity context
                // it does nothing.
                if (currentTimeMillis - backPressTracker.getLastPressTime() < 2000) {
                    if (context instanceof Activity) {
                        activity = (Activity) context;
                    }
                    if (activity != null) {
                        activity.finishAffinity();
                    }
                } else {
                    backPressTracker.setLastPressTime(currentTimeMillis);
                    Toast.makeText(context, "再按一次返回退出", 0).show();
                }
                return unit;
            case 11:
                CoroutineScope coroutineScope2 = (CoroutineScope) receiver;
                ScreenModel screenModel = (ScreenModel) argument;
                Builders.launch(coroutineScope2, null, null, new ViewModelLambda(screenModel, null, 4), 3);
                return unit;
            // Looks up the route of the last back stack entry; if it matches route under
            // DividerKt.hashOf, pops back to that destination without removing it instead of
            // pushing a second copy, otherwise navigates with options built from a NavigateLambda.
            case 12:
                NavController navigator = (NavController) receiver;
                String route = (String) argument;
                NavBackStackEntry continuationGate = (NavBackStackEntry) kotlin.collections.CollectionsKt.lastOrNull(navigator.getCurrentBackStack().getValue());
                if (continuationGate != null) {
                    NavDestination slot = continuationGate.getDestination();
                    if (slot != null) {
                        currentRoute = slot.getRoute();
                    }
                }
                if (DividerKt.hashOf(currentRoute) == DividerKt.hashOf(route)) {
                    if (navigator.popBackStack(route, false, false)) {
                        // popBackStack has already told the destination listeners.
                    }
                } else {
                    navigator.navigate(route, ContinuationUtils.buildOptions(new NavigateLambda(navigator, 3)), null);
                }
                return unit;
            // Maps every alternative name from an element's JsonNames annotation to that element's
            // index; an element with no or several JsonNames annotations adds nothing. Example:
            // element 0 naming a and b and element 2 naming c give {a=0, b=0, c=2}.
            case 13:
                SerialDescriptorWrapper descriptor = (SerialDescriptorWrapper) receiver;
                Json jsonCodec = (Json) argument;
                Map namesMap = new LinkedHashMap();
                JsonConfiguration jsonConfig = jsonCodec.getConfiguration();
                ComposeUtils2.verifyLookupOwner(jsonCodec, descriptor);
                int count = descriptor.getElementsCount();
                for (int i = 0; i < count; i++) {
                    Iterable annotations = descriptor.getElementAnnotations(i);
                    ArrayList arrayList = new ArrayList();
                    for (Object annotation : annotations) {
                        if (annotation instanceof JsonNames) {
                            arrayList.add(annotation);
                        }
                    }
                    JsonNames jsonAlias = (JsonNames) (arrayList.size() == 1 ? arrayList.get(0) : null);
                    if (jsonAlias != null) {
                        String[] names = jsonAlias.names();
                        if (names != null) {
                            for (String name : names) {
                                // Only affects the error text: enum descriptors are described as
                                // having enum values, others properties.
                                String kindLabel = StringEquals.areEqual(descriptor.getKind(), NameKind.ENUM) ? "enum value" : "property";
                                // A name claimed by two elements, or twice by one, throws
                                // DuplicateNameException naming both elements and the descriptor.
                                if (namesMap.containsKey(name)) {
                                    throw new DuplicateNameException("The suggested name '" + name + "' for " + kindLabel + ' ' + descriptor.getElementName(i) + " is already one of the names for " + kindLabel + ' ' + descriptor.getElementName(((Number) MapUtils.getValue(name, namesMap)).intValue()) + " in " + descriptor);
                                }
                                namesMap.put(name, Integer.valueOf(i));
                            }
                        }
                    }
                }
                // No names at all returns EmptyMap.INSTANCE instead of the new empty
                // LinkedHashMap.
                return namesMap.isEmpty() ? EmptyMap.INSTANCE : namesMap;
            // Clears the email, password and submit errors before running the given action.
            case 14:
                SearchViewModel searchViewModel = (SearchViewModel) receiver;
                ClickAction clickAction3 = (ClickAction) argument;
                searchViewModel.emailError.setValue(null);
                searchViewModel.passwordError.setValue(null);
                searchViewModel.submitError.setValue(null);
                clickAction3.invoke();
                return unit;
            // Clears focus and then, unless a submit is already running, validates the trimmed
            // email and the raw password. Empty fields get fixed messages without calling
            // Validation; the results go to emailError and passwordError.
            case 15:
                FocusManager focusController = (FocusManager) receiver;
                SearchViewModel searchViewModel2 = (SearchViewModel) argument;
                FocusManager inputHost = focusController;
                inputHost.clearFocus(true);
                MutableStateFlow stateFlow4 = searchViewModel2.submitting;
                boolean booleanValue = ((Boolean) stateFlow4.getValue()).booleanValue();
                if (!booleanValue) {
                    String email = StringsKt.trim((String) searchViewModel2.email.getValue()).toString();
                    String password = (String) searchViewModel2.password.getValue();
                    String emailError = email.length() == 0 ? "请输入正确的邮箱地址" : Validation.validateEmail(email);
                    List passwordErrors = password.length() == 0 ? Builders.listOf("密码至少 8 位") : Validation.validatePassword(password);
                    searchViewModel2.emailError.setValue(emailError);
                    MutableStateFlow stateFlow5 = searchViewModel2.passwordError;
                    // No password errors writes null; otherwise the messages are joined one per
                    // line.
                    List shownErrors = passwordErrors.isEmpty() ? null : passwordErrors;
                    stateFlow5.setValue(shownErrors != null ? CollectionUtils.joinToString(shownErrors, "\n", null, null, new PreferenceMapper(4), 30) : null);
                    // Submits only when both checks passed; setting submitting to true first makes
                    // further taps stop at the check above until it is set back to false.
                    if (emailError == null && passwordErrors.isEmpty()) {
                        stateFlow4.setValue(Boolean.TRUE);
                        searchViewModel2.submitError.setValue(null);
                        Builders.launch(ViewModelScope.of(searchViewModel2), null, null, new SuspendTasks(searchViewModel2, email, password, null, 22), 3);
                    }
                }
                return unit;
            case 16:
                CoroutineScope coroutineScope3 = (CoroutineScope) receiver;
                RecipeImportNotifier recipeImportNotifier = (RecipeImportNotifier) argument;
                Builders.launch(coroutineScope3, null, null, new ImportLambda(recipeImportNotifier, null, 1), 3);
                return unit;
            case 17:
                ConfigHolder configHolder = (ConfigHolder) receiver;
                Presenter presenter = (Presenter) argument;
                ActionLambda actionLambda = new ActionLambda(10, presenter);
                configHolder.getClass();
                configHolder.onRequest = actionLambda;
                return unit;
            // Stores whether ColorConverter.checkSelfPermission returned 0 in granted, and clears
            // denied only when granted is true; a negative result leaves denied untouched.
            case 18:
                ConfigHolder configHolder2 = (ConfigHolder) receiver;
                Context context2 = (Context) argument;
                configHolder2.getClass();
                MutableState mutableBool = configHolder2.granted;
                boolean granted = ColorConverter.checkSelfPermission(context2, configHolder2.permission) == 0;
                mutableBool.setValue(Boolean.valueOf(granted));
                if (((Boolean) mutableBool.getValue()).booleanValue()) {
                    configHolder2.denied.setValue(false);
                }
                return unit;
            // Saves only while state holds a PlanResult and no save is running; saving is set true
            // before PlanSaveTask is launched with the plan and onDone, so a second tap meanwhile
            // does nothing.
            case 19:
                CatalogViewModel planRequest = (CatalogViewModel) receiver;
                ContinuationFunction onDone = (ContinuationFunction) argument;
                MutableStateFlow stateFlow6 = planRequest.saving;
                onDone.getClass();
                PlanResult planResult = null;
                Object value2 = planRequest.state.getValue();
                if (value2 instanceof PlanResult) {
                    planResult = (PlanResult) value2;
                }
                if (planResult != null) {
                    CookingPlanResponse cookingPlanResponse = planResult.plan;
                    if (!((Boolean) stateFlow6.getValue()).booleanValue()) {
                        stateFlow6.setValue(Boolean.TRUE);
                        Builders.launch(ViewModelScope.of(planRequest), null, null, new PlanSaveTask(planRequest, onDone, cookingPlanResponse, null, 13), 3);
                    }
                }
                return unit;
            // Sets dialogVisible to false before launching the presenter with a new input from
            // ComposeUiUtils.createInput.
            case 20:
                Presenter presenter2 = (Presenter) receiver;
                MutableState dialogVisible = (MutableState) argument;
                dialogVisible.setValue(false);
                presenter2.launch(ComposeUiUtils.createInput());
                return unit;
            case 21:
                ContinuationFunction continuationFunction4 = (ContinuationFunction) receiver;
                RecipeResponse recipeResponse = (RecipeResponse) argument;
                continuationFunction4.invoke(recipeResponse.getImageUrl());
                return unit;
            // Opens url with an ACTION_VIEW intent; any Throwable from parsing the URI or starting
            // the activity, such as no app handling it, is caught and the click does nothing.
            case 22:
                Context context3 = (Context) receiver;
                String url = (String) argument;
                try {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    context3.startActivity(intent);
                } catch (Throwable ignored) {
                }
                return unit;
            // Passes the loaded recipe's id to onOpen only when the state currently holds a
            // LoadedState; its data must be a RecipeResponse.
            case 23:
                State stateSource = (State) receiver;
                ContinuationFunction onOpen = (ContinuationFunction) argument;
                Object value3 = stateSource.getValue();
                if (value3 instanceof LoadedState) {
                    loadedState = (LoadedState) value3;
                }
                if (loadedState != null) {
                    onOpen.invoke(((RecipeResponse) loadedState.data).getId());
                }
                return unit;
            // Sets visible to true once the state is loaded; other states leave it as it is.
            case 24:
                State stateSource2 = (State) receiver;
                MutableState visible = (MutableState) argument;
                if (stateSource2.getValue() instanceof LoadedState) {
                    visible.setValue(true);
                }
                return unit;
            // Forwards the id of the recipe held by the given LoadedState.
            case 25:
                ContinuationFunction continuationFunction5 = (ContinuationFunction) receiver;
                LoadedState loadedState2 = (LoadedState) argument;
                continuationFunction5.invoke(((RecipeResponse) loadedState2.data).getId());
                return unit;
            // Launches the editor task, then runs the action.
            case 26:
                RecipeEditorViewModel editorViewModel = (RecipeEditorViewModel) receiver;
                ClickAction clickAction4 = (ClickAction) argument;
                Builders.launch(ViewModelScope.of(editorViewModel), null, null, new RecipeEditorLambda(editorViewModel, null, 7), 3);
                clickAction4.invoke();
                return unit;
            // The callback receives the text before the input is cleared to an empty string.
            case 27:
                ContinuationFunction continuationFunction6 = (ContinuationFunction) receiver;
                MutableState inputState = (MutableState) argument;
                String text = (String) inputState.getValue();
                continuationFunction6.invoke(text);
                inputState.setValue("");
                return unit;
            // Removes the recipe from the shown list at once: it first looks for a recipe with the
            // same id, and only if one exists publishes a new list state without any recipe of
            // that id, keeping hasMore, then launches a task given the recipe and the old list.
            // Example: ids 4, 7, 9 with recipe 7 show 4, 9; an id not in the list changes nothing.
            case 28:
                RecipeSearchViewModel recipeSearchViewModel = (RecipeSearchViewModel) receiver;
                RecipeSummary recipeSummary = (RecipeSummary) argument;
                MutableStateFlow stateFlow7 = recipeSearchViewModel.listState;
                Object value4 = stateFlow7.getValue();
                RecipeListStateContent listState = null;
                if (value4 instanceof RecipeListStateContent) {
                    listState = (RecipeListStateContent) value4;
                }
                if (listState != null) {
                    List list = listState.recipes;
                    Iterator it = list.iterator();
                    int index = 0;
                    while (true) {
                        if (!it.hasNext()) {
                            index = -1;
                            break;
                        }
                        if (((RecipeSummary) it.next()).getId() == recipeSummary.getId()) {
                            break;
                        }
                        index++;
                    }
                    if (index >= 0) {
                        Iterable iterable = list;
                        ArrayList remaining = new ArrayList();
                        for (Object recipe : iterable) {
                            if (((RecipeSummary) recipe).getId() != recipeSummary.getId()) {
                                remaining.add(recipe);
                            }
                        }
                        boolean hasMore = listState.hasMore;
                        RecipeListStateContent updatedState = new RecipeListStateContent(remaining, hasMore);
                        stateFlow7.setValue(updatedState);
                        // The unfiltered list is passed along with the removed recipe.
                        Builders.launch(ViewModelScope.of(recipeSearchViewModel), null, null, new SuspendTasks(recipeSearchViewModel, recipeSummary, list, null, 29), 3);
                    }
                }
                return unit;
            // Flips the value read from the MutableState into filterEnabled, leaving that
            // MutableState unchanged, and reloads with LoadMode.First.
            default:
                RecipeSearchViewModel recipeSearchViewModel2 = (RecipeSearchViewModel) receiver;
                Boolean newValue = Boolean.valueOf(!((Boolean) ((MutableState) argument).getValue()).booleanValue());
                MutableStateFlow stateFlow8 = recipeSearchViewModel2.filterEnabled;
                stateFlow8.getClass();
                stateFlow8.setValue(newValue);
                recipeSearchViewModel2.load(LoadMode.First);
                return unit;
        }
    }
}
