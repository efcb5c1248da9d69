/*
 * Maps one numeric action id to one operation on a bound receiver object. invoke switches on
 * actionId and casts receiver to the view model type that branch expects. It then calls a method
 * on it, writes one of its MutableStateFlow fields, or launches a task in that view model's scope.
 * Several branches first check a busy flag or a size cap, so repeated calls do not start duplicate
 * work. The receiver's runtime type must match the id, or the cast throws ClassCastException.
 * Every branch returns Unit except id 20, which returns a Boolean.
 */
package unnamed;

import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ActionDispatchTask extends CoroutineBase implements ClickAction {
   /**
    * Fixed at construction and selects the one branch invoke runs. Ids 0 to 26 have their own
    * branches; any other value, negative ones included, reaches the default profile branch.
    */
   public final int actionId;

   /**
    * The first seven arguments go unchanged to CoroutineBase, which keeps the receiver that invoke
    * later casts; only actionId is stored here.
    */
   public ActionDispatchTask(int arity, Object receiver, Class owner, String name, String signature, int flags, int interfaceId, int actionId) {
      super(arity, receiver, owner, name, signature, flags, interfaceId);
      this.actionId = actionId;
   }

   /**
    * Takes no arguments and reads view model state at call time, so the outcome depends on the
    * flows' current values, not on values seen when this object was built.
    */
   @Override
   public final Object invoke() {
      int id = this.actionId;
      // Returned only by id 20, when its condition fails.
      boolean fallback = false;
      Unit unit = Unit.INSTANCE;
      Object receiver = this.receiver;
      switch (id) {
         case 0:
            ((InputViewModel) receiver).submit();
            return unit;
         case 1:
            ((InputViewModel) receiver).inputField.clear();
            return unit;
         // Same submit as id 0, but skipped when the input is blank; isBlank also counts
         // whitespace, so "  " submits nothing.
         case 2: {
            InputViewModel inputViewModel = (InputViewModel) receiver;
            if (!StringsKt.isBlank((CharSequence) inputViewModel.inputState.getValue())) {
               inputViewModel.submit();
            }
            return unit;
         }
         case 3: {
            SearchViewModel searchViewModel = (SearchViewModel) receiver;
            MutableStateFlow query = searchViewModel.queryState;
            if (!StringsKt.isBlank((CharSequence) query.getValue())) {
               MutableStateFlow suggestions = searchViewModel.suggestionState;
               PatternHolder patterns = Validation.patterns;
               // The query is trimmed before sanitizing, so "  pasta " is sanitized as "pasta"; a
               // blank query leaves suggestions unchanged.
               suggestions.setValue(Validation.sanitize(StringsKt.trim((String) query.getValue()).toString()));
            }
            return unit;
         }
         case 4: {
            SearchViewModel searchViewModel = (SearchViewModel) receiver;
            MutableStateFlow filter = searchViewModel.filterState;
            // Only emptiness is checked, not blankness, and the text is not trimmed, so "  " is
            // still passed to format, unlike id 3.
            if (((CharSequence) filter.getValue()).length() > 0) {
               MutableStateFlow results = searchViewModel.resultState;
               PatternHolder patterns = Validation.patterns;
               results.setValue(Validation.format((String) filter.getValue()));
            }
            return unit;
         }
         case 5:
            ((ListViewModel) receiver).refresh();
            return unit;
         case 6:
            ((ListViewModel) receiver).refresh();
            return unit;
         case 7:
            ((ToggleViewModel) receiver).refresh();
            return unit;
         case 8: {
            ToggleViewModel toggleViewModel = (ToggleViewModel) receiver;
            MutableStateFlow loading = toggleViewModel.loading;
            if (!(Boolean) loading.getValue()) {
               // The flag is raised before launching, so a second call while loading is still true
               // does nothing and only one ToggleTask starts.
               loading.setValue(Boolean.TRUE);
               Builders.launch(ViewModelScope.scopeOf(toggleViewModel), null, null, new ToggleTask(toggleViewModel, null, 0), 3);
            }
            return unit;
         }
         case 9:
            ((PreferencesViewModel) receiver).save();
            return unit;
         case 10:
            ((PreferencesViewModel) receiver).save();
            return unit;
         case 11: {
            PreferencesViewModel preferencesViewModel = (PreferencesViewModel) receiver;
            MutableStateFlow saving = preferencesViewModel.saving;
            // Only a FlavorOption value counts; null or any other type leaves everything
            // unchanged.
            Object value = preferencesViewModel.optionState.getValue();
            FlavorOption option;
            if (value instanceof FlavorOption) {
               option = (FlavorOption) value;
            } else {
               option = null;
            }
            if (option != null && !(Boolean) saving.getValue()) {
               // saving is set to true before launching, the same single-launch guard as id 8.
               saving.setValue(Boolean.TRUE);
               Builders.launch(ViewModelScope.scopeOf(preferencesViewModel), null, null, new SuspendTasks(preferencesViewModel, option, null, 27), 3);
            }
            return unit;
         }
         case 12:
            ((NicknameViewModel) receiver).submit();
            return unit;
         case 13: {
            RecipeDetailViewModel store = (RecipeDetailViewModel) receiver;
            long pendingTime = store.lastSeen;
            // A lastSeen of zero or below means there is nothing to flush.
            if (pendingTime > 0L) {
               store.flush(pendingTime);
            }
            return unit;
         }
         case 14: {
            RecipeEditorViewModel editor = (RecipeEditorViewModel) receiver;
            MutableStateFlow draft = editor.draftState;
            // At the cap (50 steps here, 10 cautions and 30 ingredients below), a task is launched
            // instead of appending.
            if (((RecipeUiState) draft.getValue()).steps.size() >= 50) {
               Builders.launch(ViewModelScope.scopeOf(editor), null, null, new EditorTask(editor, null, 4), 3);
            } else {
               // Post-increment: with draftVersion at 7 the new step gets id 7 and the counter
               // moves to 8, so each appended item gets its own id.
               long itemId = editor.draftVersion++;
               RecipeUiState state = (RecipeUiState) draft.getValue();
               draft.setValue(
                     RecipeUiState.copy$default(state, null, null, null, null, null, null,
                     CollectionsKt.plus(state.steps, new StepItem(itemId, null, null, null, 126)), null, null, 447));
            }
            return unit;
         }
         case 15: {
            RecipeEditorViewModel editor = (RecipeEditorViewModel) receiver;
            MutableStateFlow draft = editor.draftState;
            if (((RecipeUiState) draft.getValue()).cautions.size() >= 10) {
               Builders.launch(ViewModelScope.scopeOf(editor), null, null, new EditorTask(editor, null, 2), 3);
            } else {
               // Takes its id from the same draftVersion counter as steps, so step and caution ids
               // come from one sequence.
               long itemId = editor.draftVersion++;
               RecipeUiState state = (RecipeUiState) draft.getValue();
               draft.setValue(
                     RecipeUiState.copy$default(state, null, null, null, null, null, null, null,
                     CollectionsKt.plus(state.cautions, new StepItem(itemId, null, null, null, 126)), null, 383));
            }
            return unit;
         }
         case 16: {
            RecipeEditorViewModel editor = (RecipeEditorViewModel) receiver;
            MutableStateFlow draft = editor.draftState;
            ImageState image = ((RecipeUiState) draft.getValue()).imageState;
            // With no selected uri, a task starts only when the image is neither loading nor in
            // error, so a pending or failed image is left alone.
            if (image.selectedUri == null) {
               if (!image.loading && !image.error) {
                  Builders.launch(ViewModelScope.scopeOf(editor), null, null, new EditorTask(editor, null, 5), 3);
               }
            } else {
               RecipeUiState state = (RecipeUiState) draft.getValue();
               // The image state is replaced before launching, so the task starts after the flow
               // already holds the new image state.
               draft.setValue(
                     RecipeUiState.copy$default(state, null, null, null, null, null, null, null, null,
                     new ImageState(null, true, image.selectedUri, true), 255));
               Builders.launch(ViewModelScope.scopeOf(editor), null, null, new EditorTask(editor, null, 6), 3);
            }
            return unit;
         }
         case 17: {
            RecipeEditorViewModel editor = (RecipeEditorViewModel) receiver;
            MutableStateFlow draft = editor.draftState;
            String fileName = ((RecipeUiState) draft.getValue()).imageState.fileName;
            // Nothing happens when no file name is set.
            if (fileName != null) {
               RecipeUiState state = (RecipeUiState) draft.getValue();
               draft.setValue(
                     RecipeUiState.copy$default(state, null, null, null, null, null, null, null, null,
                     new ImageState(fileName, false, null, true), 255));
               Builders.launch(ViewModelScope.scopeOf(editor), null, null, new EditorTask(editor, null, 8), 3);
            }
            return unit;
         }
         case 18: {
            RecipeEditorViewModel editor = (RecipeEditorViewModel) receiver;
            RecipeUiState state = (RecipeUiState) editor.draftState.getValue();
            // Saving proceeds only when no save is running and missingFields is empty. The
            // deleting flag then picks between two tasks, and the non-deleting task receives the
            // state read on entry.
            if (!(Boolean) editor.savingState.getValue() && state.missingFields().isEmpty()) {
               if ((Boolean) editor.deletingState.getValue()) {
                  Builders.launch(ViewModelScope.scopeOf(editor), null, null, new EditorTask(editor, null, 9), 3);
               } else {
                  Builders.launch(ViewModelScope.scopeOf(editor), null, null, new SuspendTasks(editor, state, null, 28, false), 3);
               }
            }
            return unit;
         }
         case 19: {
            RecipeEditorViewModel editor = (RecipeEditorViewModel) receiver;
            MutableStateFlow draft = editor.draftState;
            // The cap is checked on photos. New entries are IngredientItem pairs of empty strings
            // and, unlike steps and cautions, take no id from draftVersion.
            if (((RecipeUiState) draft.getValue()).photos.size() >= 30) {
               Builders.launch(ViewModelScope.scopeOf(editor), null, null, new EditorTask(editor, null, 3), 3);
            } else {
               RecipeUiState state = (RecipeUiState) draft.getValue();
               draft.setValue(
                     RecipeUiState.copy$default(state, null, null, null, null, null,
                     CollectionsKt.plus(state.photos, new IngredientItem("", "")), null, null, null, 479));
            }
            return unit;
         }
         case 20: {
            RecipeEditorViewModel editor = (RecipeEditorViewModel) receiver;
            // True only when dirty is false and the draft differs semantically from draftCache.
            // For example, dirty false with an edited draft gives true, while dirty true gives
            // false whatever the draft.
            return !editor.dirty && !AppHelpers.areSemanticallyEqual((RecipeUiState) editor.draftState.getValue(), editor.draftCache) ? true : fallback;
         }
         case 21: {
            RecipeEditorViewModel editor = (RecipeEditorViewModel) receiver;
            MutableStateFlow draft = editor.draftState;
            Job uploadTask = editor.uploadTask;
            // Cancel any running upload before dropping the reference, so no upload keeps running
            // without a handle.
            if (uploadTask != null) {
               uploadTask.cancel(null);
            }
            editor.uploadTask = null;
            MutableStateFlow deleting = editor.deletingState;
            Boolean notDeleting = Boolean.FALSE;
            // deletingState and uploadState are reset even when no upload was running.
            deleting.setValue(notDeleting);
            editor.uploadState.setValue(null);
            // Only when no uri is selected is imageState rebuilt from its current fields, with
            // true as the second constructor argument.
            if (((RecipeUiState) draft.getValue()).imageState.selectedUri == null) {
               RecipeUiState state = (RecipeUiState) draft.getValue();
               ImageState image = state.imageState;
               String selectedUri = image.selectedUri;
               String fileName = image.fileName;
               boolean error = image.error;
               draft.setValue(
                     RecipeUiState.copy$default(state, null, null, null, null, null, null, null, null,
                     new ImageState(selectedUri, true, fileName, error), 255));
            }
            return unit;
         }
         case 22: {
            RecipeSearchViewModel search = (RecipeSearchViewModel) receiver;
            // A refresh already in progress makes this a no-op.
            if (!(Boolean) search.refreshing.getValue()) {
               search.load(LoadMode.Refresh);
            }
            return unit;
         }
         case 23: {
            RecipeSearchViewModel search = (RecipeSearchViewModel) receiver;
            // Loads more only when content is shown, more pages exist and no load-more is running;
            // any other list state skips it.
            if (search.listState.getValue() instanceof RecipeListStateContent && ((RecipeListStateContent) search.listState.getValue()).hasMore && !(Boolean) search.loadingMore.getValue()) {
               search.load(LoadMode.More);
            }
            return unit;
         }
         case 24: {
            RecipeSearchViewModel search = (RecipeSearchViewModel) receiver;
            // Unconditional; unlike ids 22 and 23, there is no in-progress check.
            search.load(LoadMode.First);
            return unit;
         }
         case 25: {
            RegisterViewModel linkForm = (RegisterViewModel) receiver;
            MutableStateFlow urlInput = linkForm.urlInput;
            if (!StringsKt.isBlank((CharSequence) urlInput.getValue())) {
               MutableStateFlow urlOutput = linkForm.urlOutput;
               PatternHolder patterns = Validation.patterns;
               // Same trim-then-sanitize as id 3, here from urlInput to urlOutput.
               urlOutput.setValue(Validation.sanitize(StringsKt.trim((String) urlInput.getValue()).toString()));
            }
            return unit;
         }
         case 26: {
            RegisterViewModel linkForm = (RegisterViewModel) receiver;
            MutableStateFlow nameInput = linkForm.nameInput;
            // Same emptiness-only check as id 4, so a whitespace-only name is still formatted.
            if (((CharSequence) nameInput.getValue()).length() > 0) {
               MutableStateFlow nameOutput = linkForm.nameOutput;
               PatternHolder patterns = Validation.patterns;
               nameOutput.setValue(Validation.format((String) nameInput.getValue()));
            }
            return unit;
         }
         default: {
            ProfileViewModel profile = (ProfileViewModel) receiver;
            MutableStateFlow state = profile.state;
            // The state is reset before refresh is called, so observers see ProfileState.INSTANCE
            // first.
            state.setValue(ProfileState.INSTANCE);
            profile.refresh();
            return unit;
         }
      }
   }
}
