/*
 * A single function object whose constructor-fixed label selects one of many small event handlers,
 * each casting the incoming argument and the receiver held by CoroutineBase to the types that
 * branch expects. Most branches update MutableStateFlow fields on a view model (chat, cooking
 * plan, picker, login, nickname, recipe editor) by reading the current value, building a modified
 * copy and writing it back, sometimes launching a coroutine for follow-up work. Other branches
 * react to a pressed-state change on a PressableNode, record or move focus on a FocusHost, or
 * forward a Throwable to a JobNode. The focus branch returns a Boolean; every other branch returns
 * Unit, or null after raising an invalid-direction error.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.JobNode;
import kotlinx.coroutines.flow.MutableStateFlow;

import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.View;

import java.util.AbstractMap;
import kotlin.collections.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import top.belvira.eawa.data.dto.CookingPlanResponse;

public class ActionHandler extends CoroutineBase implements ContinuationFunction {
    /**
     * Branch selector, fixed at construction; labels 0 to 28 have their own cases and any other
     * value falls through to the tag-adding default branch.
     */
    public final int label;

    /**
     * The first seven arguments go unchanged to CoroutineBase, which supplies the receiver every
     * branch casts; only the last argument is kept here.
     */
    public ActionHandler(int n, Object object, Class clazz, String string, String string2, int n2, int n3, int n4) {
        super(n, object, clazz, string, string2, n2, n3);
        this.label = n4;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.label) {
        // Pressed-state change: true only ensures the indication is shown, while false launches an
        // ItemClickAction for every tracked key (only when an interaction source exists), then
        // clears the keys and resets the node.
        case 0: {
            boolean bl = (Boolean) object;
            PressableNode pressableNode = (PressableNode) this.receiver;
            ScatterSlots slotTable = pressableNode.pressedKeys;
            if (bl) {
                pressableNode.ensureIndication();
                return Unit.INSTANCE;
            }
            if (pressableNode.interactionSource != null) {
                Object[] objectArray = slotTable.keys;
                long[] lArray = slotTable.control;
                // n is the index of the last control word visited; with fewer than two words n is
                // negative and the scan is skipped.
                int n = lArray.length - 2;
                if (n >= 0) {
                    int n3 = 0;
                    while (true) {
                        long slot = lArray[n3];
                        // Each control byte below 0x80 marks an occupied slot
                        if ((~slot << 7 & slot & 0x8080808080808080L) != -9187201950435737472L) {
                            // Full groups hold 8 slots, but the final group is one short: when n3
                            // equals n, ~(0) >>> 31 is 1, so n4 is 7; for earlier words n3 - n is
                            // negative, its complement is non-negative, and n4 is 8.
                            int n4 = 8 - (~(n3 - n) >>> 31);
                            for (int n2 = 0; n2 < n4; ++n2) {
                                if ((0xffL & slot) < 128L) {
                                    // Each control word covers 8 slots, so word n3 and byte n2 map
                                    // to slot n3*8 + n2; word 2, byte 3 gives slot 19.
                                    ListItem listItem = (ListItem) objectArray[(n3 << 3) + n2];
                                    Builders.launch(pressableNode.getScope(), null, null, new ItemClickAction(pressableNode, listItem, null, 0), 3);
                                }
                                // Moves the next slot's control byte into the low 8 bits for the
                                // test above.
                                slot >>= 8;
                            }
                            // Only the shortened final group has n4 below 8, so this stops the
                            // scan after it.
                            if (n4 != 8) break;
                        }
                        if (n3 == n) break;
                        ++n3;
                    }
                }
            }
            // Runs whether or not an interaction source exists, so stale pressed keys never carry
            // over to the next press.
            slotTable.clear();
            pressableNode.onReset();
            return Unit.INSTANCE;
        }
        case 1: {
            ClickAction clickAction = (ClickAction) object;
            ItemVector arrayList3 = ((FocusHost) this.receiver).focusList;
            // Adds the action only when it is not already present, keeping the focus list free of
            // duplicates.
            if (arrayList3.indexOf(clickAction) >= 0) return Unit.INSTANCE;
            arrayList3.add(clickAction);
            return Unit.INSTANCE;
        }
        case 2: {
            View view;
            KeyEvent2 keyEvent22 = (KeyEvent2) object;
            int n = keyEvent22.direction;
            FocusHost focusHost = (FocusHost) this.receiver;
            // Directions 7 and 8 are not handled by this search and report false straight away.
            if (n == 7 || n == 8) {
                return Boolean.FALSE;
            }
            // A direction with no platform equivalent raises the precondition error; the null
            // return is reached only if that call returns.
            Number number = ComposeUtils2.focusDirectionToAndroid(n);
            if (number == null) {
                Preconditions.illegalArgument("Invalid focus direction");
                return null;
            }
            int n2 = number.intValue();
            BoundsRect rect = focusHost.getFocusedBounds();
            Rect rect2 = rect != null ? ComposeHelpersKt.toIntRect(rect) : null;
            FocusFinder focusFinder = FocusFinder.getInstance();
            // Searching from the focused bounds is preferred; only when no bounds are known does
            // the search start from the currently focused view.
            if (rect2 == null) {
                View view2 = focusHost.findFocus();
                view = focusFinder.findNextFocus(focusHost, view2, n2);
            } else {
                view = focusFinder.findNextFocusFromRect(focusHost, rect2, n2);
            }
            boolean bl = false;
            // The result is true only if a next view was found and it accepted focus in its group.
            if (view != null) {
                bl = ComposeUtils2.requestFocusInGroup(view, n2, rect2);
            }
            return Boolean.valueOf(bl);
        }
        case 3: {
            String charSequence = (String) object;
            CookingViewModel cookingViewModel = (CookingViewModel) this.receiver;
            // Both checks are identical; input longer than 20 code points is cut with
            // offsetByCodePoints so a surrogate pair is never split, e.g. 25 code points keep the
            // first 20.
            if (AppHelpers.codePointLength(charSequence) > 20 && AppHelpers.codePointLength(charSequence) > 20) {
                charSequence = charSequence.substring(0, charSequence.offsetByCodePoints(0, 20));
            }
            MutableStateFlow mutableStateFlow = cookingViewModel.draftText;
            mutableStateFlow.setValue(charSequence);
            // Writing the draft also clears the input-view flow.
            cookingViewModel.inputView.setValue(null);
            return Unit.INSTANCE;
        }
        // Retry of a pending message by id: the message is marked Sending, queued if there is
        // room, the pending list is republished and the send loop is signalled, then the matching
        // chat item is shown as SENDING.
        case 4: {
            String string = (String) object;
            ChatViewModel chatViewModel = (ChatViewModel) this.receiver;
            ConversationSocket conversationSocket = chatViewModel.chatClient;
            PendingMessage pendingMessage;
            synchronized (conversationSocket.lock) {
                pendingMessage = (PendingMessage) conversationSocket.pendingMessages.get(string);
            }
            if (pendingMessage != null) {
                synchronized (conversationSocket.lock) {
                    pendingMessage.status = MessageStatus.Sending;
                    ArrayDeque pendingQueue = conversationSocket.pendingQueue;
                    // When the queue already holds maxPendingMessages entries the message is not
                    // queued, but it is still marked Sending and the pending list is still
                    // published.
                    if (pendingQueue.size() < conversationSocket.maxPendingMessages) {
                        pendingQueue.addLast(pendingMessage);
                    }
                    conversationSocket.publishPendingMessages();
                }
                // Sent outside the lock; trySend does not suspend, so this cannot block while a
                // lock is held.
                Channels.trySend(conversationSocket.sendSignal, Unit.INSTANCE);
            }
            MutableStateFlow messagesState = chatViewModel.messagesState;
            Iterable iterable = (Iterable) messagesState.getValue();
            // Rebuilds the whole list so the flow receives a new value; items whose id differs are
            // kept as they are.
            ArrayList list = new ArrayList<>(Builders.collectionSizeOrDefault(iterable, 10));
            for (MessageItem messageItem : (Iterable<MessageItem>) iterable) {
                if (Equality.areEqual(messageItem.id, string)) {
                    messageItem = MessageItem.copy(messageItem, 0L, MessageState.SENDING, 63);
                }
                list.add(messageItem);
            }
            messagesState.setValue(list);
            return Unit.INSTANCE;
        }
        // Regeneration clears the refresh trigger, asks the chat client to regenerate the given
        // message and raises the pending-send flag.
        case 5: {
            String string = (String) object;
            ChatViewModel chatViewModel = (ChatViewModel) this.receiver;
            chatViewModel.refreshTrigger.setValue(null);
            chatViewModel.chatClient.regenerateMessage(string);
            MutableStateFlow mutableStateFlow = chatViewModel.pendingSendState;
            mutableStateFlow.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        }
        // Menu submission: stores the request's ids under its message id, marks that id SUBMITTING
        // and launches the load coroutine; a second request for an id already SUBMITTING is
        // ignored.
        case 6: {
            SubmitRequest submitRequest = (SubmitRequest) object;
            ChatViewModel chatViewModel = (ChatViewModel) this.receiver;
            MutableStateFlow recipeDetails = chatViewModel.recipeDetails;
            Map states = (Map) recipeDetails.getValue();
            String id = submitRequest.id;
            SubmitState submitting = SubmitState.SUBMITTING;
            if (states.get(id) == submitting) return Unit.INSTANCE;
            MutableStateFlow menuIdSet = chatViewModel.menuIdSet;
            Map idsByMessage = (Map) menuIdSet.getValue();
            ArrayList ids = submitRequest.ids;
            ArrayList idList = new ArrayList<>(Builders.collectionSizeOrDefault(ids, 10));
            int size = ids.size();
            for (int i = 0; i < size; i++) {
                idList.add(Long.valueOf(((IdHolder) ids.get(i)).id));
            }
            Map updatedIds;
            // An empty map is replaced by an immutable singleton; later updates always copy into a
            // new LinkedHashMap, so that map is never modified in place.
            if (idsByMessage.isEmpty()) {
                updatedIds = Collections.singletonMap(id, idList);
            } else {
                AbstractMap copy = new LinkedHashMap<>(idsByMessage);
                copy.put(id, idList);
                updatedIds = copy;
            }
            menuIdSet.setValue(updatedIds);
            Map currentStates = (Map) recipeDetails.getValue();
            Map updatedStates;
            if (currentStates.isEmpty()) {
                updatedStates = Collections.singletonMap(id, submitting);
            } else {
                AbstractMap copy = new LinkedHashMap<>(currentStates);
                copy.put(id, submitting);
                updatedStates = copy;
            }
            recipeDetails.setValue(updatedStates);
            // The coroutine starts only after both flows show the submission, so observers see
            // SUBMITTING before any result arrives.
            Builders.launch(ViewModelScope.of(chatViewModel), null, null, new LoadLambda(chatViewModel, submitRequest, null, 17), 3);
            return Unit.INSTANCE;
        }
        // Cancels a submitted menu: it does nothing while any state is recorded for the id, or
        // before its stored ready time, or when the id is not among the current messages' menu
        // ids.
        case 7: {
            String string = (String) object;
            ChatViewModel chatViewModel = (ChatViewModel) this.receiver;
            MutableStateFlow mutableStateFlow = chatViewModel.recipeDetails;
            if (((Map) mutableStateFlow.getValue()).get(string) != null) return Unit.INSTANCE;
            Long storedTime = (Long) chatViewModel.messageIndex.get(string);
            // With no stored time readyAt is 0, so the time check always passes for a non-negative
            // current value.
            long readyAt = storedTime != null ? storedTime.longValue() : 0L;
            if (((Number) chatViewModel.eventBuffer.invoke()).longValue() >= readyAt
                    && MapUtils.indexByKey(MessageLists.toIdSet((List) chatViewModel.messagesState.getValue()),
                            (Map) chatViewModel.menuIdSet.getValue()).containsKey(string)) {
                Iterable plans = (Iterable) chatViewModel.cookingPlans.getValue();
                ArrayList matching = new ArrayList<>();
                for (Object plan : plans) {
                    if (Equality.areEqual(((CookingPlanResponse) plan).getMenuMessageId(), string)) {
                        matching.add(plan);
                    }
                }
                ArrayList planIds = new ArrayList<>(Builders.collectionSizeOrDefault(matching, 10));
                int size = matching.size();
                for (int i = 0; i < size; i++) {
                    planIds.add(Long.valueOf(((CookingPlanResponse) matching.get(i)).getId()));
                }
                // When no cooking plan points at this menu message, nothing is deleted and the
                // data is reloaded.
                if (planIds.isEmpty()) {
                    chatViewModel.loadInitialData();
                } else {
                    Map currentStates = (Map) mutableStateFlow.getValue();
                    SubmitState cancelling = SubmitState.CANCELLING;
                    Map updatedStates;
                    if (currentStates.isEmpty()) {
                        updatedStates = Collections.singletonMap(string, cancelling);
                    } else {
                        AbstractMap copy = new LinkedHashMap<>(currentStates);
                        copy.put(string, cancelling);
                        updatedStates = copy;
                    }
                    // The id is marked CANCELLING before the deleter is launched, which blocks
                    // repeated cancels through the check at the top of this branch.
                    mutableStateFlow.setValue(updatedStates);
                    Builders.launch(ViewModelScope.of(chatViewModel), null, null, new CookingPlanDeleter(planIds, chatViewModel, string, null), 3);
                }
            }
            return Unit.INSTANCE;
        }
        case 8: {
            String string = (String) object;
            ((ChatViewModel) this.receiver).sendText(string);
            return Unit.INSTANCE;
        }
        // Starts a fresh session: every message, submission and menu-id state is reset before the
        // initial load and the socket start.
        case 9: {
            String string = (String) object;
            ChatViewModel chatViewModel = (ChatViewModel) this.receiver;
            chatViewModel.composerState.setValue(EmptyState.INSTANCE);
            chatViewModel.messagesState.setValue(EmptyList.INSTANCE);
            chatViewModel.sentIds.clear();
            chatViewModel.pendingSendState.setValue(Boolean.FALSE);
            chatViewModel.loadState.setValue(LoadState.LOADING);
            chatViewModel.lastSeq = null;
            chatViewModel.firstLoad = true;
            chatViewModel.sessionKeyB = null;
            chatViewModel.refreshTrigger.setValue(null);
            chatViewModel.recipeDetails.setValue(EmptyMap.INSTANCE);
            chatViewModel.menuIdSet.setValue(EmptyMap.INSTANCE);
            chatViewModel.messageIndex.clear();
            // The load and the socket start come after all resets, so neither sees state from the
            // previous session.
            chatViewModel.loadInitialData();
            ConversationSocket.start(chatViewModel.chatClient, string, 2);
            return Unit.INSTANCE;
        }
        // Only digits are kept and at most 5 of them; e.g. "12a34" becomes "1234", and the parsed
        // value 1234 lies within 0 to 1440 and is kept.
        case 10: {
            String text = (String) object;
            CookingPlanCompleteViewModel viewModel = (CookingPlanCompleteViewModel) this.receiver;
            StringBuilder stringBuilder = new StringBuilder();
            int n = text.length();
            for (int i = 0; i < n; ++i) {
                char c = text.charAt(i);
                if (Character.isDigit(c)) {
                    stringBuilder.append(c);
                }
            }
            String digits = TextHelpers.take(5, stringBuilder.toString());
            MutableStateFlow uiState = viewModel.uiState;
            CookingPlanState cookingPlanState = (CookingPlanState) uiState.getValue();
            Integer parsed = StringMatcher.toIntOrNull(TextHelpers.trim(digits).toString());
            Integer minutes;
            int value;
            // Values outside 0 to 1440, or an empty string, give null minutes, which sets the
            // error flag in the copy below; 0 is raised to 1.
            if (parsed != null && (value = parsed) >= 0 && value <= 1440) {
                minutes = value < 1 ? 1 : value;
            } else {
                minutes = null;
            }
            uiState.setValue(CookingPlanState.copy(cookingPlanState, digits, null, null, null, null, false, minutes == null, false, 3575));
            return Unit.INSTANCE;
        }
        // Stores the text, cut to its first 200 characters, in the state copy.
        case 11: {
            String text = (String) object;
            CookingPlanCompleteViewModel viewModel = (CookingPlanCompleteViewModel) this.receiver;
            MutableStateFlow uiState = viewModel.uiState;
            uiState.setValue(CookingPlanState.copy((CookingPlanState) uiState.getValue(), null, null, TextHelpers.take(200, text), null, null, false, false, false, 3039));
            return Unit.INSTANCE;
        }
        case 12: {
            String text = (String) object;
            CookingPlanCompleteViewModel viewModel = (CookingPlanCompleteViewModel) this.receiver;
            MutableStateFlow uiState = viewModel.uiState;
            // Like the previous branch but writes a different field of the state, also limited to
            // 200 characters.
            uiState.setValue(CookingPlanState.copy((CookingPlanState) uiState.getValue(), null, null, null, TextHelpers.take(200, text), null, false, false, false, 4031));
            return Unit.INSTANCE;
        }
        // Sets the selection with a compare-and-set loop, so an update made by another thread
        // between read and write is retried, not overwritten.
        case 13: {
            Selection selection = (Selection) object;
            ItemPickerViewModel viewModel = (ItemPickerViewModel) this.receiver;
            MutableStateFlow uiState = viewModel.uiState;
            Object current;
            Object updated;
            do {
                current = uiState.getValue();
                updated = PickerState.copy((PickerState) current, null, null, 0, null, null, null, null, selection, false, 383);
            } while (!uiState.compareAndSet(current, updated));
            return Unit.INSTANCE;
        }
        case 14: {
            Option option = (Option) object;
            OptionViewModel viewModel = (OptionViewModel) this.receiver;
            MutableStateFlow mutableStateFlow = viewModel.selected;
            // Selecting the option that is already set (same reference) does not trigger a reload.
            if (mutableStateFlow.getValue() == option) return Unit.INSTANCE;
            mutableStateFlow.setValue(option);
            viewModel.reload();
            return Unit.INSTANCE;
        }
        // Removes the entry at index n from the import list; an n outside the list rebuilds the
        // same entries into a new ItemList.
        case 15: {
            int n = ((Number) object).intValue();
            RecipeImportManager manager = ((StatsViewModelHelper) this.receiver).viewModel;
            Object current = manager.importState.getValue();
            ItemList itemList = current instanceof ItemList ? (ItemList) current : null;
            if (itemList == null) return Unit.INSTANCE;
            MutableStateFlow importState = manager.importState;
            Iterable items = itemList.items;
            ArrayList kept = new ArrayList<>();
            int index = 0;
            for (Object item : items) {
                int next = index + 1;
                // The index only goes negative after int overflow on a very long list, which
                // raises an error instead of miscounting.
                if (index < 0) {
                    Builders.throwIndexOverflow();
                    throw null;
                }
                ListEntry listEntry = (ListEntry) item;
                if (index != n) {
                    kept.add(item);
                }
                index = next;
            }
            importState.setValue(new ItemList(kept));
            return Unit.INSTANCE;
        }
        // Forwards the completion cause to the JobNode receiver.
        case 16: {
            Throwable throwable = (Throwable) object;
            ((JobNode) this.receiver).invoke(throwable);
            return Unit.INSTANCE;
        }
        // Storing new input also clears the sending flag if it was set.
        case 17: {
            String text = (String) object;
            InputViewModel viewModel = (InputViewModel) this.receiver;
            MutableStateFlow mutableStateFlow = viewModel.input;
            mutableStateFlow.setValue(text);
            MutableStateFlow sending = viewModel.sending;
            if ((Boolean) sending.getValue()) {
                sending.setValue(Boolean.FALSE);
            }
            return Unit.INSTANCE;
        }
        // The email is validated again only when a validation result already exists, so no error
        // is shown before the first check.
        case 18: {
            String text = (String) object;
            SearchViewModel viewModel = (SearchViewModel) this.receiver;
            MutableStateFlow queryInput = viewModel.queryInput;
            queryInput.setValue(text);
            MutableStateFlow emailState = viewModel.emailState;
            if (emailState.getValue() != null) {
                emailState.setValue(Validation.checkEmail(text));
            }
            return Unit.INSTANCE;
        }
        // Same pattern as the email branch, for the password field.
        case 19: {
            String text = (String) object;
            SearchViewModel viewModel = (SearchViewModel) this.receiver;
            MutableStateFlow passwordInput = viewModel.passwordInput;
            passwordInput.setValue(text);
            MutableStateFlow passwordState = viewModel.passwordState;
            if (passwordState.getValue() != null) {
                passwordState.setValue(Validation.checkPassword(text));
            }
            return Unit.INSTANCE;
        }
        // The nickname is clipped to 20 code points, then the error text is set when the nickname
        // pattern finds a match and cleared otherwise.
        case 20: {
            String text = (String) object;
            NicknameViewModel viewModel = (NicknameViewModel) this.receiver;
            MutableStateFlow nicknameInput = viewModel.nicknameInput;
            PatternHolder pattern = NicknamePattern.INSTANCE;
            String clipped = AppHelpers.codePointLength(text) > 20 ? text.substring(0, text.offsetByCodePoints(0, 20)) : text;
            nicknameInput.setValue(clipped);
            MutableStateFlow nicknameError = viewModel.nicknameError;
            // Reads the value just written, so the pattern is tested on the clipped text.
            String value = (String) nicknameInput.getValue();
            PatternHolder holder = NicknamePattern.INSTANCE;
            nicknameError.setValue(((Pattern) holder.pattern).matcher(value).find() ? "\u6635\u79f0\u542b\u4e0d\u652f\u6301\u5b57\u7b26" : null);
            return Unit.INSTANCE;
        }
        case 21: {
            String text = (String) object;
            RecipeEditorViewModel viewModel = (RecipeEditorViewModel) this.receiver;
            MutableStateFlow draftState = viewModel.draftState;
            RecipeUiState recipeUiState = (RecipeUiState) draftState.getValue();
            // The first text field of the recipe draft is limited to 50 code points.
            draftState.setValue(RecipeUiState.copy(recipeUiState, AppHelpers.truncateToCodePoints(50, text), null, null, null, null, null, null, null, null, 510));
            return Unit.INSTANCE;
        }
        case 22: {
            int n = ((Number) object).intValue();
            RecipeEditorViewModel viewModel = (RecipeEditorViewModel) this.receiver;
            // This branch and the next six send the number to updateDraft as a CounterChange, each
            // with its own fixed second argument.
            viewModel.updateDraft(new CounterChange(n, 3));
            return Unit.INSTANCE;
        }
        case 23: {
            int n = ((Number) object).intValue();
            RecipeEditorViewModel viewModel = (RecipeEditorViewModel) this.receiver;
            viewModel.updateDraft(new CounterChange(n, 9));
            return Unit.INSTANCE;
        }
        case 24: {
            int n = ((Number) object).intValue();
            RecipeEditorViewModel viewModel = (RecipeEditorViewModel) this.receiver;
            viewModel.updateDraft(new CounterChange(n, 5));
            return Unit.INSTANCE;
        }
        case 25: {
            String text = (String) object;
            MutableStateFlow draftState = ((RecipeEditorViewModel) this.receiver).draftState;
            RecipeUiState recipeUiState = (RecipeUiState) draftState.getValue();
            // Stores the text as given, with no length limit.
            draftState.setValue(RecipeUiState.copy(recipeUiState, null, text, null, null, null, null, null, null, null, 509));
            return Unit.INSTANCE;
        }
        case 26: {
            int n = ((Number) object).intValue();
            RecipeEditorViewModel viewModel = (RecipeEditorViewModel) this.receiver;
            viewModel.updateDraft(new CounterChange(n, 4));
            return Unit.INSTANCE;
        }
        case 27: {
            int n = ((Number) object).intValue();
            RecipeEditorViewModel viewModel = (RecipeEditorViewModel) this.receiver;
            viewModel.updateDraft(new CounterChange(n, 7));
            return Unit.INSTANCE;
        }
        case 28: {
            int n = ((Number) object).intValue();
            RecipeEditorViewModel viewModel = (RecipeEditorViewModel) this.receiver;
            viewModel.updateDraft(new CounterChange(n, 6));
            return Unit.INSTANCE;
        }
        // Adds a tag: the text is trimmed, empty input is ignored, input over 20 code points is
        // reported, a case-insensitive duplicate sets the error state, and a list that already has
        // 10 tags is reported.
        default: {
            String text = (String) object;
            RecipeEditorViewModel viewModel = (RecipeEditorViewModel) this.receiver;
            MutableStateFlow errorState = viewModel.errorState;
            ErrorReporter messageChannel = viewModel.messageChannel;
            MutableStateFlow draftState = viewModel.draftState;
            String string = TextHelpers.trim(text).toString();
            if (string.length() == 0) return Unit.INSTANCE;
            if (AppHelpers.codePointLength(string) <= 20) {
                List tags = ((RecipeUiState) draftState.getValue()).tags;
                // The duplicate scan is skipped when the tag list is empty.
                if (tags == null || !tags.isEmpty()) {
                    Iterator iterator = tags.iterator();
                    while (iterator.hasNext()) {
                        if (!StringMatcher.equalsIgnoreCase((String) iterator.next(), string, true)) continue;
                        errorState.setValue("\u8be5\u6807\u7b7e\u5df2\u6dfb\u52a0");
                        return Unit.INSTANCE;
                    }
                }
                // Counted after the duplicate check, so with 10 tags a duplicate sets the error
                // state instead of the limit report.
                if (((RecipeUiState) draftState.getValue()).tags.size() >= 10) {
                    messageChannel.report("\u6807\u7b7e\u6700\u591a 10 \u4e2a");
                    return Unit.INSTANCE;
                }
                // Clears any earlier error before appending, so a valid tag removes a leftover
                // duplicate message.
                errorState.setValue(null);
                RecipeUiState recipeUiState = (RecipeUiState) draftState.getValue();
                draftState.setValue(RecipeUiState.copy(recipeUiState, null, null, CollectionUtils.plus(recipeUiState.tags, string), null, null, null, null, null, null, 507));
                return Unit.INSTANCE;
            }
            messageChannel.report("\u6807\u7b7e\u6700\u591a 20 \u5b57");
            return Unit.INSTANCE;
        }
        }
    }
}
