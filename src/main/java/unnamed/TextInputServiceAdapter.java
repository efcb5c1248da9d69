/*
 * Bridges a text field's input requests to a platform input session. startInput and stopInput
 * launch a coroutine job on the attached modifier node and store it. updateState pushes the new
 * text and selection to the session, its observers and the input method manager. The layout and
 * cursor callbacks refresh a lock-guarded snapshot and the cursor rectangle, and keyboard show and
 * hide go through the node's keyboard controller. Nothing launches or shows without modifierNode,
 * updates do nothing without sessionState, and disposeSession cancels the job and resets the event
 * flow.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.ExtractedText;

import java.lang.ref.WeakReference;

public final class TextInputServiceAdapter implements Lock {
    /**
     * Created on first request and reused afterwards.
     */
    public BufferedEventFlow eventFlow;
    public SessionState sessionState;
    public LaunchedTask sessionJob;
    public TextInputModifierNode modifierNode;

    public EventFlow getOrCreateEventFlow() {
        BufferedEventFlow existing = eventFlow;
        if (existing != null) {
            return existing;
        }
        // While events are disabled, callers get null and nothing is cached, so the check repeats
        // on every call.
        if (!InputFeatures.eventsEnabled) {
            return null;
        }
        // Built with arguments 0 and 2 and the DROP_LATEST policy, so once the buffer is full, new
        // emissions are dropped instead of waiting.
        return eventFlow = SharedFlows.createFlow(0, 2, OverflowPolicy.DROP_LATEST);
    }

    @Override
    public void showKeyboard() {
        TextInputModifierNode node = modifierNode;
        if (node == null) {
            return;
        }
        // The controller is looked up from the node's composition locals at call time; a missing
        // node or controller makes the call a no-op.
        Object element = Builders.currentValueOf(node, CompositionLocals.keyboardController);
        if (element == null) {
            return;
        }
        ((KeyboardController) element).show();
    }

    @Override
    public void hideKeyboard() {
        TextInputModifierNode node = modifierNode;
        if (node == null) {
            return;
        }
        Object element = Builders.currentValueOf(node, CompositionLocals.keyboardController);
        if (element == null) {
            return;
        }
        ((KeyboardController) element).hide();
    }

    public void launchSessionJob(SessionSetup sessionBody) {
        ModifierNode node = modifierNode;
        if (node == null) {
            return;
        }
        ImportCoroutine block = new ImportCoroutine(sessionBody, this, node, null, 0);
        LaunchedTask job = null;
        // UNDISPATCHED starts the coroutine in the caller's thread up to its first suspension. On
        // a detached node nothing is launched and sessionJob becomes null.
        if (node.isAttached) {
            CoroutineScope scope = node.coroutineScope();
            job = Builders.launch(scope, null, StartMode.UNDISPATCHED, new RunBlockingAction(node, block, null, 3), 1);
        }
        sessionJob = job;
    }

    @Override
    public void startInput(TextFieldValue value, ImeOptions imeOptions,
                           EditCallback onEdit, ActionSink onImeAction) {
        launchSessionJob(new SessionSetup(value, this, imeOptions, onEdit, onImeAction, 1));
    }

    @Override
    public void stopInput() {
        // A null body is what distinguishes stopping from starting.
        launchSessionJob(null);
    }

    @Override
    public void updateState(TextFieldValue oldValue, TextFieldValue newValue) {
        SessionState session = sessionState;
        if (session == null) {
            return;
        }

        // Must be computed before session.value is overwritten below, since it compares against
        // the previous value.
        boolean hasSelectionChanged = !TextRange.equalsRange(session.value.selection, newValue.selection)
                || !StringEquals.areEqual(session.value.composition, newValue.composition);

        session.value = newValue;
        int size = session.observers.size();
        // Observers are held weakly; ones already collected come back null and are skipped.
        for (int i = 0; i < size; i++) {
            SessionObserver observer = (SessionObserver) ((WeakReference) session.observers.get(i)).get();
            if (observer != null) {
                observer.value = newValue;
            }
        }
        SessionSnapshot snapshot = session.snapshot;
        // Clears the cached layout under the same lock that onLayoutChanged writes with, so the
        // snapshot stays empty until the next layout arrives.
        synchronized (snapshot.lock) {
            snapshot.value = null;
            snapshot.offsetMapping = null;
            snapshot.textLayout = null;
            snapshot.innerBounds = null;
            snapshot.outerBounds = null;
        }

        // For equal values, only a selection or composition change is reported, with -1 standing
        // for a missing composition.
        if (StringEquals.areEqual(oldValue, newValue)) {
            if (hasSelectionChanged) {
                ActionState actionState = session.actionState;
                int newSelStart = TextRange.start(newValue.selection);
                int newSelEnd = TextRange.end(newValue.selection);
                TextRange composition = session.value.composition;
                int compositionStart = composition != null ? TextRange.start(composition.packed) : -1;
                composition = session.value.composition;
                int compositionEnd = composition != null ? TextRange.end(composition.packed) : -1;
                actionState.inputMethodManager().updateSelection((View) actionState.view, newSelStart, newSelEnd, compositionStart, compositionEnd);
            }
            return;
        }

        // A text change, or a composition change while the selection is unchanged, restarts input
        // on the view instead of sending incremental updates. A null oldValue skips this and goes
        // to the observer loop.
        if (oldValue != null && (!StringEquals.areEqual(oldValue.annotatedString.text, newValue.annotatedString.text)
                || (TextRange.equalsRange(oldValue.selection, newValue.selection) && !StringEquals.areEqual(oldValue.composition, newValue.composition)))) {
            ActionState actionState = session.actionState;
            actionState.inputMethodManager().restartInput((View) actionState.view);
            return;
        }

        int size2 = session.observers.size();
        for (int i = 0; i < size2; i++) {
            SessionObserver observer2 = (SessionObserver) ((WeakReference) session.observers.get(i)).get();
            if (observer2 != null) {
                TextFieldValue currentValue = session.value;
                ActionState actionState = session.actionState;
                // Only active observers are updated, and extracted text goes only to those that
                // asked for it, tagged with their token.
                if (observer2.active) {
                    observer2.value = currentValue;
                    if (observer2.wantsExtracted) {
                        int token = observer2.extractedToken;
                        ExtractedText extractedText = ComposeUtils.extractText(currentValue);
                        actionState.inputMethodManager().updateExtractedText((View) actionState.view, token, extractedText);
                    }

                    int compositionStart = -1;
                    int compositionEnd = -1;
                    TextRange composition = currentValue.composition;
                    if (composition != null) {
                        compositionStart = TextRange.start(composition.packed);
                        composition = currentValue.composition;
                        if (composition != null) {
                            compositionEnd = TextRange.end(composition.packed);
                        }
                    }

                    int newSelStart = TextRange.start(currentValue.selection);
                    int newSelEnd = TextRange.end(currentValue.selection);
                    actionState.inputMethodManager().updateSelection((View) actionState.view, newSelStart, newSelEnd, compositionStart, compositionEnd);
                }
            }
        }
    }

    @Override
    public void onStateUpdated(Bounds rect) {
        SessionState session = sessionState;
        if (session == null) {
            return;
        }

        // The float bounds are rounded to whole pixels.
        session.cursorRect = new Rect(Builders.roundToInt(rect.left), Builders.roundToInt(rect.top),
                Builders.roundToInt(rect.right), Builders.roundToInt(rect.bottom));

        boolean isEmpty = session.observers.isEmpty();

        // The cursor rectangle is requested on screen only when no observers are registered.
        if (isEmpty) {
            Rect cursor = session.cursorRect;
            if (cursor != null) {
                session.view.requestRectangleOnScreen(new Rect(cursor));
            }
        }
    }

    @Override
    public void onLayoutChanged(TextFieldValue value, OffsetMapper offsetMapping,
                                TextLayoutData textLayout, TransformCallback transform, Bounds innerBounds, Bounds outerBounds) {
        SessionState session = sessionState;
        if (session == null) {
            return;
        }

        SessionSnapshot snapshot = session.snapshot;
        synchronized (snapshot.lock) {
            snapshot.value = value;
            snapshot.offsetMapping = offsetMapping;
            snapshot.textLayout = textLayout;
            snapshot.innerBounds = innerBounds;
            snapshot.outerBounds = outerBounds;
            // Layout or rectangle requests that arrived before any layout data are flushed now
            // that the data is set, still under the lock.
            if (snapshot.hasPendingLayout || snapshot.hasPendingRect) {
                snapshot.flush();
            }
        }
    }

    @Override
    public void disposeSession() {
        LaunchedTask job = sessionJob;
        if (job != null) {
            job.cancel(null);
        }
        // The field is cleared whether or not a job existed.
        sessionJob = null;
        EventFlow flow = getOrCreateEventFlow();
        if (flow != null) {
            ((BufferedEventFlow) flow).reset();
        }
    }

    public void clearModifierNode(TextInputModifierNode kd) {
        boolean isSame = modifierNode == kd;
        if (!isSame) {
            // A different node is reported through Checks.reportFailure; if that returns, the
            // field is still cleared.
            Checks.reportFailure("Expected textInputModifierNode to be " + kd + " but was " + modifierNode);
        }
        modifierNode = null;
    }
}
