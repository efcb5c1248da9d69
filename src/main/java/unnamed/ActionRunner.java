/*
 * Runs one of many small UI actions, chosen by an integer index fixed at construction. Each branch
 * casts the stored receiver to the type it expects and acts on it. Most branches serve a view
 * model: they check a guard flag or state value, write new state to a MutableStateFlow, then
 * launch a coroutine in that view model's scope to do the work. Other branches clear view focus,
 * fetch a content capture session, or send focus-change notifications over a tracked node set.
 * Branches 0 and 2 return a value; every other branch returns Unit.INSTANCE.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import androidx.collection.MutableScatterSet;

import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;

import top.belvira.eawa.data.dto.CookingPlanResponse;

public class ActionRunner extends CoroutineBase implements ClickAction {
    /**
     * Picks the branch that invoke runs. The receiver given to the constructor must have the type
     * that branch casts to, or invoke throws ClassCastException.
     */
    public final int stateIndex;

    /**
     * Binds a plan-completion view model as receiver with index 13, so invoke runs the submit
     * branch for it.
     */
    public ActionRunner(CookingPlanCompleteViewModel viewModel) {
        super(0, viewModel, CookingPlanCompleteViewModel.class, "submit", "submit()V", 0, 0);
        this.stateIndex = 13;
    }

    @Override
    public final Object invoke() {
        switch (this.stateIndex) {
            // Returns an ActionState that wraps the view's content capture session on API 29 and
            // above when a session exists. Otherwise it returns null, and always null below API
            // 29. The prepare call runs first, and only on API 30 and above.
            case 0:
                Object result = null;
                View view = (View) this.receiver;
                if (Build.VERSION.SDK_INT >= 30) {
                    ViewApi.prepare(view);
                }
                if (Build.VERSION.SDK_INT >= 29) {
                    ContentCaptureSession session = ContentCaptureHelper.getContentCaptureSession(view);
                    if (session != null) {
                        result = new ActionState(10, session, view, false);
                    }
                }
                return result;
            // Clears focus on the host when the host itself is focused or one of its descendants
            // holds focus.
            case 1:
                FocusHost focusHost = (FocusHost) this.receiver;
                if (focusHost.isFocused() || focusHost.hasFocus()) {
                    focusHost.clearFocus();
                } else if (focusHost.hasFocus()) {
                    View focusedView = focusHost.findFocus();
                    if (focusedView != null) {
                        focusedView.clearFocus();
                    }
                    focusHost.clearFocus();
                }
                return Unit.INSTANCE;
            case 2:
                return ((FocusHost) this.receiver).findFocusTarget();
            // Starts the cooking view model's load coroutine in its scope and returns at once
            // without waiting for it.
            case 3:
                CookingViewModel cookingViewModel = (CookingViewModel) this.receiver;
                CoroutineLaunchers.launch(ViewModelScope.getViewModelScope(cookingViewModel), null, null, new LoadLambda(cookingViewModel, null, 7), 3);
                return Unit.INSTANCE;
            case 4:
                ((ChatViewModel) this.receiver).beginInput();
                return Unit.INSTANCE;
            case 5:
                // Does nothing without a session key. Otherwise the load state is set to LOADING
                // before the coroutine starts, so observers see loading first.
                ChatViewModel vm1 = (ChatViewModel) this.receiver;
                String sessionKey = vm1.sessionKeyA;
                if (sessionKey != null) {
                    vm1.loadState.setValue(LoadState.LOADING);
                    CoroutineLaunchers.launch(ViewModelScope.getViewModelScope(vm1), null, null, new LoadLambda(vm1, sessionKey, null, 19), 3);
                }
                return Unit.INSTANCE;
            // Asks the chat client to regenerate with a null argument, then flags a pending send.
            case 6:
                ChatViewModel vm = (ChatViewModel) this.receiver;
                vm.chatClient.regenerateMessage(null);
                vm.pendingSendState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 7:
                ChatViewModel vm2 = (ChatViewModel) this.receiver;
                String sessionKey2 = vm2.sessionKeyA;
                // Loads older history only when there is a session key, a known last sequence and
                // firstLoad set, and no load is running. The sending flag is set to true before
                // the launch, so a repeated call during a running load starts nothing.
                if (sessionKey2 != null) {
                    Long lastSeq = vm2.lastSeq;
                    if (lastSeq != null) {
                        long lastSeqValue = lastSeq.longValue();
                        if (!vm2.sending && vm2.firstLoad) {
                            vm2.sending = true;
                            CoroutineLaunchers.launch(ViewModelScope.getViewModelScope(vm2), null, null, new ConversationHistoryLoader(vm2, sessionKey2, lastSeqValue, null, 1), 3);
                        }
                    }
                }
                return Unit.INSTANCE;
            // Restarts the socket with the session id it already holds.
            case 8:
                ConversationSocket conversationSocket = ((ChatViewModel) this.receiver).chatClient;
                ConversationSocket.start(conversationSocket, conversationSocket.getSessionId(), 2);
                return Unit.INSTANCE;
            case 9:
                ((ChatViewModel) this.receiver).stopInput();
                return Unit.INSTANCE;
            // Index 10 does the same as index 4 and begins input.
            case 10:
                ((ChatViewModel) this.receiver).beginInput();
                return Unit.INSTANCE;
            case 11:
                ChatViewModel vm3 = (ChatViewModel) this.receiver;
                MutableStateFlow composerFlow = vm3.composerState;
                Object value = composerFlow.getValue();
                // A composer value of any other type is treated as absent, and the call returns
                // without change.
                if (!(value instanceof ConversationState)) {
                    value = null;
                }
                ConversationState composer = (ConversationState) value;
                if (composer == null) {
                    return Unit.INSTANCE;
                }
                // Sends only when canSend is true and creating is false. The state is rewritten
                // with its fifth copy argument set to true before the send coroutine is launched
                // with the old composer snapshot.
                if (composer.getCanSend() && !composer.getCreating()) {
                    composerFlow.setValue(composer.copy(composer.getCanSend(), composer.getHistory(), composer.getPage(), composer.getHasMore(), true, composer.isSending()));
                    CoroutineLaunchers.launch(ViewModelScope.getViewModelScope(vm3), null, null, new LoadLambda(vm3, composer, null, 18), 3);
                }
                return Unit.INSTANCE;
            case 12:
                // Resets every chat field to its starting value: empty composer, no messages or
                // sent ids, no pending send, LOADING, no last sequence, firstLoad true, and
                // cleared maps and index. The reload and the socket start with a null session come
                // last, so they see the reset state.
                ChatViewModel vm4 = (ChatViewModel) this.receiver;
                vm4.composerState.setValue(EmptyState.INSTANCE);
                vm4.messagesState.setValue(kotlin.collections.CollectionsKt.emptyList());
                vm4.sentIds.clear();
                vm4.pendingSendState.setValue(Boolean.FALSE);
                vm4.loadState.setValue(LoadState.LOADING);
                vm4.lastSeq = null;
                vm4.firstLoad = true;
                vm4.sessionKeyB = null;
                vm4.refreshTrigger.setValue(null);
                vm4.recipeDetails.setValue(kotlin.collections.MapsKt.emptyMap());
                vm4.menuIdSet.setValue(kotlin.collections.MapsKt.emptyMap());
                vm4.messageIndex.clear();
                vm4.loadInitialData();
                ConversationSocket.start(vm4.chatClient, null, 1);
                return Unit.INSTANCE;
            case 13:
                CookingPlanCompleteViewModel planViewModel = (CookingPlanCompleteViewModel) this.receiver;
                MutableStateFlow uiState = planViewModel.uiState;
                CookingPlanState planState = (CookingPlanState) uiState.getValue();
                // Ignores the submit while the plan is completing or already done, so repeated
                // taps do nothing.
                if (!planState.isCompleting && !planState.isDone) {
                    // The offset text is trimmed before parsing; text that is not a number gives
                    // null.
                    Integer parsed = NumberParsing.toIntOrNull(TextFunctions.trim(planState.offsetText).toString());
                    int minutes;
                    Integer offsetMinutes;
                    // Offsets outside 0..1440 are rejected; 0 is raised to one minute.
                    if (parsed != null && (minutes = parsed) >= 0 && minutes <= 1440) {
                        // Example: " 0 " trims to 0, which is in range and becomes 1; "90" stays
                        // 90; "1500" or "-5" give null.
                        offsetMinutes = minutes >= 1 ? minutes : 1;
                    } else {
                        offsetMinutes = null;
                    }
                    if (offsetMinutes == null) {
                        // Across the three branches, the three booleans before the final int are
                        // set so that exactly one is true. The middle one is true for an invalid
                        // offset, the last for a CUSTOM unit with a blank label, and the first
                        // when the upload starts. The trailing int also differs per branch.
                        uiState.setValue(CookingPlanState.copyWith(planState, null, null, null, null, null, false, true, false, 3583));
                    } else {
                        String cookMethod = planState.offsetUnit;
                        // The offset unit serves as the cook method, and CUSTOM needs a non-blank
                        // custom label.
                        if (Equality.areEqual(cookMethod, "CUSTOM") && TextFunctions.isBlank(planState.customLabel)) {
                            uiState.setValue(CookingPlanState.copyWith(planState, null, null, null, null, null, false, false, true, 3071));
                        } else {
                            // State is written before the upload coroutine starts. That coroutine
                            // receives the state snapshot read above, the clamped minutes and the
                            // unit.
                            uiState.setValue(CookingPlanState.copyWith(planState, null, null, null, null, null, true, false, false, 3839));
                            CoroutineLaunchers.launch(ViewModelScope.getViewModelScope(planViewModel), null, null, new CookingPlanUploadCoroutine(planViewModel, planState, offsetMinutes, cookMethod, null), 3);
                        }
                    }
                }
                return Unit.INSTANCE;
            case 14:
                ((ItemPickerViewModel) this.receiver).refresh();
                return Unit.INSTANCE;
            case 15:
                ItemPickerViewModel vm5 = (ItemPickerViewModel) this.receiver;
                // The refreshing flag is set before the launch, so a second call while it is true
                // does nothing.
                if (!((Boolean) vm5.refreshingState.getValue()).booleanValue()) {
                    vm5.refreshingState.setValue(Boolean.TRUE);
                    CoroutineLaunchers.launch(ViewModelScope.getViewModelScope(vm5), null, null, new PickerCoroutine(vm5, null, 6), 3);
                }
                return Unit.INSTANCE;
            case 16:
                ItemPickerViewModel vm6 = (ItemPickerViewModel) this.receiver;
                // Runs the load at most once per view model, and only once the picker state
                // reports ready. Until then hasLoaded stays false, so a later call can still
                // trigger the load.
                if (!vm6.hasLoaded && ((PickerState) vm6.uiState.getValue()).ready) {
                    vm6.hasLoaded = true;
                    CoroutineLaunchers.launch(ViewModelScope.getViewModelScope(vm6), null, null, new PickerCoroutine(vm6, null, 4), 3);
                }
                return Unit.INSTANCE;
            case 17:
                ((Stopper) this.receiver).stop();
                return Unit.INSTANCE;
            case 18:
                TimerViewModel timerViewModel = (TimerViewModel) this.receiver;
                CoroutineLaunchers.launch(ViewModelScope.getViewModelScope(timerViewModel), null, null, new CookingPlanStatusCoroutine(timerViewModel, null, 1), 3);
                return Unit.INSTANCE;
            case 19:
                TimerViewModel vm7 = (TimerViewModel) this.receiver;
                Object responseState = vm7.timerState.getValue();
                // Any timer state other than SuccessState passes null to updateResponse.
                if (!(responseState instanceof SuccessState)) {
                    responseState = null;
                }
                SuccessState success = (SuccessState) responseState;
                CookingPlanResponse response = success != null ? success.response : null;
                vm7.updateResponse(response);
                return Unit.INSTANCE;
            case 20:
                TimerViewModel vm8 = (TimerViewModel) this.receiver;
                // The saving flag is set before the launch, so a call while a save is running does
                // nothing.
                if (!((Boolean) vm8.savingState.getValue()).booleanValue()) {
                    vm8.savingState.setValue(Boolean.TRUE);
                    CoroutineLaunchers.launch(ViewModelScope.getViewModelScope(vm8), null, null, new CookingPlanStatusCoroutine(vm8, null, 0), 3);
                }
                return Unit.INSTANCE;
            case 21:
                ((OptionViewModel) this.receiver).reload();
                return Unit.INSTANCE;
            case 22:
                FocusInvalidator invalidator = (FocusInvalidator) this.receiver;
                MutableScatterSet nodesToInvalidate = invalidator.nodesToInvalidate;
                MutableScatterSet visitedNodes = invalidator.visitedNodes;
                // When no focus target is referenced, every node in the visited set is told it is
                // Inactive.
                FocusTarget focusTarget = (FocusTarget) invalidator.nodeRef.get();
                if (focusTarget == null) {
                    // Scan the set's metadata groups and notify every occupied slot.
                    Object[] elements = visitedNodes.elements;
                    long[] metadata = visitedNodes.metadata;
                    // Each metadata word covers eight one-byte slots, read low byte first by
                    // shifting right by 8. Slot s of group g sits at elements[g*8+s], and the last
                    // group index is metadata.length - 2.
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            // A word equal to the mask after this test is skipped whole. Otherwise
                            // each slot byte below 128 marks an element to notify.
                            if ((((~word) << 7) & word & -9187201950435737472L) != -9187201950435737472L) {
                                // Example with lastGroup 3: group 1 gives 1-3 = -2, ~(-2) = 1 and
                                // 1>>>31 = 0, so 8 slots. Group 3 gives ~0 = -1 and -1>>>31 = 1,
                                // so 7 slots, and the scan stops after it.
                                int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    if ((word & 255) < 128) {
                                        ((FocusEventNode) elements[(group << 3) + slot]).onFocusChanged(FocusStatus.Inactive);
                                    }
                                    word >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                } else if (focusTarget.isAttached) {
                    // A target queued for invalidation refreshes itself before its focus state is
                    // read.
                    if (nodesToInvalidate.contains(focusTarget)) {
                        focusTarget.updateFocusTarget();
                    }
                    FocusStatus focusState = focusTarget.getFocusState();
                    // The ancestor walk needs an attached node; an unattached one is reported
                    // through Errors.illegalState.
                    if (!focusTarget.node.isAttached) {
                        Errors.illegalState("visitAncestors called on an unattached node");
                    }
                    ModifierNode current = focusTarget.node;
                    int capability = 0;
                    LayoutTreeNode layoutNode = SharedFlows.requireLayoutNode(focusTarget);
                    while (layoutNode != null) {
                        // Layout nodes whose chain head carries none of the 0x1400 kind bits are
                        // skipped without walking their modifier nodes.
                        if ((layoutNode.nodeChain.head.aggregateMask & 0x1400) != 0) {
                            while (current != null) {
                                int kindSet = current.kindSet;
                                if ((kindSet & 0x1400) != 0) {
                                    // capability counts the nodes with kind bit 0x400 seen so far,
                                    // including the target's own node when it has that bit. A
                                    // focus-event node reached while the count is at most 1 gets
                                    // the target's state; later ones get ActiveParent.
                                    if ((kindSet & 0x400) != 0) {
                                        capability++;
                                    }
                                    if ((current instanceof FocusEventNode) && visitedNodes.contains(current)) {
                                        if (capability <= 1) {
                                            ((FocusEventNode) current).onFocusChanged(focusState);
                                        } else {
                                            ((FocusEventNode) current).onFocusChanged(FocusStatus.ActiveParent);
                                        }
                                        // Each notified node is removed here, so the closing scan
                                        // does not mark it Inactive.
                                        visitedNodes.remove(current);
                                    }
                                }
                                current = current.parent;
                            }
                        }
                        // Moves up to the parent layout node and continues from the tail of its
                        // chain. At the root both become null and the walk ends.
                        LayoutTreeNode parent = layoutNode.getParent();
                        ModifierNode next = null;
                        if (parent != null) {
                            LayoutNodeChain chain = parent.nodeChain;
                            if (chain != null) {
                                next = chain.tail;
                            }
                        }
                        current = next;
                        layoutNode = parent;
                    }
                    // Nodes not reached from the focused target lose focus.
                    Object[] elements = visitedNodes.elements;
                    long[] metadata = visitedNodes.metadata;
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            if ((((~word) << 7) & word & -9187201950435737472L) != -9187201950435737472L) {
                                int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    if ((word & 255) < 128) {
                                        ((FocusEventNode) elements[(group << 3) + slot]).onFocusChanged(FocusStatus.Inactive);
                                    }
                                    word >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                }
                // Flushes the tracker, clears both sets and resets invalidated on every path. This
                // includes a target that is referenced but not attached, where nothing else
                // happens.
                invalidator.tracker.flush();
                nodesToInvalidate.clear();
                visitedNodes.clear();
                invalidator.invalidated = false;
                return Unit.INSTANCE;
            case 23:
                FocusStepScheduler scheduler = (FocusStepScheduler) this.receiver;
                // Flushes the callback when there is no target or the focus node has gone
                // Inactive.
                if (scheduler.target == null || scheduler.focusNode.getFocusState() == FocusStatus.Inactive) {
                    scheduler.callback.flush();
                }
                return Unit.INSTANCE;
            case 24:
                ItemPickerViewModelHolder pickerHost = (ItemPickerViewModelHolder) this.receiver;
                // The loading flag is set before the launch, so overlapping calls start only one
                // loader.
                if (!((Boolean) pickerHost.loading.getValue()).booleanValue()) {
                    pickerHost.loading.setValue(Boolean.TRUE);
                    CoroutineLaunchers.launch(ViewModelScope.getViewModelScope(pickerHost), null, null, new PickerLoader(pickerHost, null, 1), 3);
                }
                return Unit.INSTANCE;
            // Indices 25 and 26 both refresh the holder.
            case 25:
                ((ItemPickerViewModelHolder) this.receiver).refresh();
                return Unit.INSTANCE;
            case 26:
                ((ItemPickerViewModelHolder) this.receiver).refresh();
                return Unit.INSTANCE;
            case 27:
                ((StatsViewModelHelper) this.receiver).startLoading();
                return Unit.INSTANCE;
            // Clears the import job through the helper's view model.
            case 28:
                ((StatsViewModelHelper) this.receiver).viewModel.clearImportJob();
                return Unit.INSTANCE;
            // Any other index, 29 and above or negative, behaves like 27 and casts the receiver to
            // StatsViewModelHelper.
            default:
                ((StatsViewModelHelper) this.receiver).startLoading();
                return Unit.INSTANCE;
        }
    }

    /**
     * stateIndex2 selects the branch; the other arguments pass unchanged to CoroutineBase.
     */
    public ActionRunner(int arity, Object receiver, Class owner, String name, String signature, int flags1, int flags2, int stateIndex2) {
        super(arity, receiver, owner, name, signature, flags1, flags2);
        this.stateIndex = stateIndex2;
    }
}
