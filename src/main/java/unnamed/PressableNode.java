/*
 * Abstract modifier node that turns pointer and key input into press and hover interactions
 * emitted to an ImportManager, and exposes a labelled click action through semantics. Pointer
 * events store a half-size point in pressPosition, may launch hover emitters, and are forwarded to
 * a PointerInputDelegate child made on first use; key events of type 2 and type 1 start and end
 * presses tracked per key in pressedKeys. An indication child comes from the IndicationFactory
 * through ensureIndication, which creates its own ImportManager when the caller gave none. update,
 * onAttach and onDetach keep the focus handler, the indication and pending interactions in step,
 * while subclasses supply onKeyRelease, isPressEvent and handlePress.
 */
package unnamed;

import android.view.KeyEvent;

import kotlin.jvm.internal.PropertyReference;

public abstract class PressableNode extends BaseModifierNode implements FrameListener, KeyInputNode, SemanticsProvider, KeyedNode {
    /**
     * One instance shared by every node and returned from getKey, so all PressableNodes report the
     * same key.
     */
    public static final DateNames defaultNodeKey = new DateNames(1);
    public ClickHandler onClick;
    public PointerInputDelegate delegate;
    public ChatRequest hoverInteraction;
    public ImportManager interactionSource;
    public IndicationFactory indicationFactory;
    /**
     * Null until ensureIndication attaches a factory-made node; cleared on detach and whenever
     * update rebuilds it.
     */
    public ChildNode indicationNode;
    public ListItem pressInteraction;
    /**
     * Key presses in progress, keyed by DateParser.keyOf; filled by type-2 key events, drained by
     * type-1 events and by disposeInteractions.
     */
    public final LongKeyMap pressedKeys;
    /**
     * Packed float pair written by onPointerEvent and copied into each key-started ListItem; stays
     * 0 until the first pointer event.
     */
    public long pressPosition;
    public boolean enabled;
    public String label;
    /**
     * The source the caller last passed in, kept apart from interactionSource, which
     * ensureIndication may fill with a node-made ImportManager.
     */
    public ImportManager lastInteractionSource;
    /**
     * True when the caller gave no source but did give a factory, meaning the node creates its own
     * source; update keeps it equal to that condition.
     */
    public boolean ownsIndication;
    public final FocusHandlerNode focusChangeHandler;
    public final DateNames nodeKey;

    public PressableNode(ImportManager importManager, IndicationFactory factory, boolean enabled, String label, ClickHandler onClick) {
        this.interactionSource = importManager;
        this.indicationFactory = factory;
        this.label = label;
        this.enabled = enabled;
        this.onClick = onClick;
        this.focusChangeHandler = new FocusHandlerNode(importManager, 0, new ActionHandler(1, this, PressableNode.class, "onFocusChange", "onFocusChange(Z)V", 0, 0, 0));
        int marker = MapSupport.MARKER;
        this.pressedKeys = new LongKeyMap(6);
        this.pressPosition = 0L;
        ImportManager importManager2 = this.interactionSource;
        this.lastInteractionSource = importManager2;
        // Example: a null source with a non-null factory gives true, so onAttach skips
        // ensureIndication and the indication is built on the first pointer or key event instead.
        this.ownsIndication = importManager2 == null && this.indicationFactory != null;
        this.nodeKey = defaultNodeKey;
    }

    /**
     * Stores the half-size point, ensures indication, launches a hover emitter for frame types 4
     * and 5 only while enabled and on the Main dispatcher, then forwards the event to the
     * delegate.
     */
    @Override
    public final void onPointerEvent(Frame frame, DispatcherKind dispatcherKind, long bounds) {
        // Half of the packed width/height, stored as a packed pair of floats.
        long center = bounds >> 33 << 32 | bounds << 32 >> 33 & 0xffffffffL;
        // Example: bounds packing 200 high and 100 low give center 100 and 50; each int is widened
        // to float before its bits are packed, so pressPosition holds 100.0f high and 50.0f low.
        this.pressPosition = (long) Float.floatToRawIntBits((int) (center >> 32)) << 32
                | Float.floatToRawIntBits((int) (center & 0xffffffffL)) & 0xffffffffL;
        ensureIndication();
        if (this.enabled && dispatcherKind == DispatcherKind.Main) {
            int type = frame.type;
            if (type == 4) {
                Builders.launch(getCoroutineScope(), null, null, new HoverEmitter(this, null, 0), 3);
            } else if (type == 5) {
                Builders.launch(getCoroutineScope(), null, null, new HoverEmitter(this, null, 1), 3);
            }
        }
        // The delegate is built and attached once, on the first pointer event, and reused after
        // that; its PointerInputBlock captures this node.
        if (this.delegate == null) {
            PointerInputBlock block = new PointerInputBlock(0, this);
            Frame defaultFrame = MainDispatcher.DEFAULT;
            PointerInputDelegate pointerDelegate = new PointerInputDelegate(null, null, block);
            attachChild(pointerDelegate);
            this.delegate = pointerDelegate;
        }
        PointerInputDelegate current = this.delegate;
        if (current != null) {
            current.onPointerEvent(frame, dispatcherKind, bounds);
        }
    }

    public void drawExtras(SemanticsConfig config) {
    }

    /**
     * Sets the click action from the current label and a ClickInvoker bound to this node; enabled
     * nodes add the focus handler's entries, disabled ones the DISABLED marker, and drawExtras
     * runs last so subclasses add after these.
     */
    @Override
    public final void draw(SemanticsConfig config) {
        String label = this.label;
        ClickInvoker clickInvoker = new ClickInvoker(0, this);
        PropertyReference[] properties = SemanticsExtensions.DELEGATED_PROPERTIES;
        config.set(ActionKeys.CLICK, new LabeledAction(label, clickInvoker));
        if (this.enabled) {
            this.focusChangeHandler.draw(config);
        } else {
            config.set(PropertyKeys.DISABLED, EmptyMarker.INSTANCE);
        }
        drawExtras(config);
    }

    /**
     * Emits a PressCancellation for the pointer press and for every tracked key press, plus a
     * PromptRequest for the hover, only when a source exists; the fields and map are cleared
     * either way.
     */
    public final void disposeInteractions() {
        ImportManager importManager = this.interactionSource;
        LongKeyMap keys = this.pressedKeys;
        if (importManager != null) {
            ListItem press = this.pressInteraction;
            if (press != null) {
                importManager.emit(new PressCancellation(press));
            }
            ChatRequest hover = this.hoverInteraction;
            if (hover != null) {
                importManager.emit(new PromptRequest(hover));
            }
            // Walk the table's control bytes group by group; a byte below 0x80 marks a filled slot.
            Object[] values = keys.values;
            long[] metadata = keys.metadata;
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                int group = 0;
                while (true) {
                    long word = metadata[group];
                    // A group is skipped only when every one of its eight control bytes has the
                    // high bit set and the low bit clear; the constant equals 0x8080808080808080L.
                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                        // Full groups scan 8 slots and the group at lastGroup scans 7: with
                        // lastGroup 2, group 0 gives ~(-2) >>> 31 = 0, while group 2 gives ~0 >>>
                        // 31 = 1.
                        int slots = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < slots; slot++) {
                            if ((0xffL & word) < 128L) {
                                // Slot index is group * 8 + slot, so group 1, slot 3 reads
                                // values[11].
                                ListItem pressed = (ListItem) values[(group << 3) + slot];
                                importManager.emit(new PressCancellation(pressed));
                            }
                            word >>= 8;
                        }
                        if (slots != 8) {
                            break;
                        }
                    }
                    if (group == lastGroup) {
                        break;
                    } else {
                        group++;
                    }
                }
            }
        }
        this.pressInteraction = null;
        this.hoverInteraction = null;
        keys.clear();
    }

    /**
     * Does nothing while a node exists or when there is no factory; otherwise it substitutes a new
     * ImportManager for a missing source, then builds and attaches the factory's node on it.
     */
    public final void ensureIndication() {
        if (this.indicationNode == null) {
            IndicationFactory factory = this.indicationFactory;
            if (factory != null) {
                if (this.interactionSource == null) {
                    this.interactionSource = new ImportManager();
                }
                // Pointing the focus handler at the source before creating the node keeps both on
                // the same ImportManager, including a freshly made one.
                this.focusChangeHandler.updateInteractionSource(this.interactionSource);
                ImportManager importManager = this.interactionSource;
                ChildNode node = factory.create(importManager);
                attachChild(node);
                this.indicationNode = node;
            }
        }
    }

    public void onReset() {
    }

    /**
     * Reconciles new arguments: a changed source disposes pending interactions and marks the
     * indication for rebuild, as does a changed factory; toggling enabled attaches or detaches the
     * focus handler and invalidates; a changed label invalidates; onClick is always replaced.
     */
    public final void update(ImportManager importManager, IndicationFactory factory, boolean enabled, String label, ClickHandler onClick) {
        boolean resetIndication;
        // Compared against lastInteractionSource, not interactionSource, so a node-made source
        // never counts as a change.
        if (!StringEquals.equal(this.lastInteractionSource, importManager)) {
            disposeInteractions();
            this.lastInteractionSource = importManager;
            this.interactionSource = importManager;
            resetIndication = true;
        } else {
            resetIndication = false;
        }
        if (!StringEquals.equal(this.indicationFactory, factory)) {
            this.indicationFactory = factory;
            resetIndication = true;
        }
        boolean wasEnabled = this.enabled;
        FocusHandlerNode handler = this.focusChangeHandler;
        if (wasEnabled != enabled) {
            if (enabled) {
                attachChild(handler);
            } else {
                detachChild(handler);
                disposeInteractions();
            }
            ImportSupport.invalidate(this);
            this.enabled = enabled;
        }
        if (!StringEquals.equal(this.label, label)) {
            this.label = label;
            ImportSupport.invalidate(this);
        }
        this.onClick = onClick;
        boolean recreate = true;
        // Example: a null source with a factory, later replaced by source S, sets resetIndication,
        // flips ownsIndication to false and keeps recreate true, so the node is rebuilt on S right
        // away.
        if (this.ownsIndication != (this.lastInteractionSource == null && this.indicationFactory != null)) {
            this.ownsIndication = this.lastInteractionSource == null && this.indicationFactory != null;
            if (this.ownsIndication || this.indicationNode != null) {
                recreate = resetIndication;
            }
        } else {
            recreate = resetIndication;
        }
        if (recreate) {
            ChildNode node = this.indicationNode;
            // A node-owned source with no node yet is skipped here, leaving creation to the next
            // pointer or key event as in onAttach.
            if (node != null || !this.ownsIndication) {
                if (node != null) {
                    detachChild(node);
                }
                this.indicationNode = null;
                ensureIndication();
            }
        }
        // Runs on every update so the handler follows any source that ensureIndication has just
        // created.
        handler.updateInteractionSource(this.interactionSource);
    }

    /**
     * Returns true when the event is consumed; a disabled node, or an event failing the foundation
     * check, returns false without touching pressedKeys.
     */
    @Override
    public final boolean onKeyEvent(KeyEvent keyEvent) {
        ensureIndication();
        long key = DateParser.keyOf(keyEvent);
        boolean enabled = this.enabled;
        LongKeyMap keys = this.pressedKeys;
        if (enabled && DateParser.typeOf(keyEvent) == 2 && androidx.compose.foundation.a.j(keyEvent)) {
            boolean started;
            // A type-2 event for a key already held starts no second press and is consumed only
            // when isPressEvent accepts it.
            if (!keys.containsKey(key)) {
                ListItem press = new ListItem(this.pressPosition);
                keys.set(key, press);
                if (this.interactionSource != null) {
                    Builders.launch(getCoroutineScope(), null, null, new PressEmitter(this, press, null, 1), 3);
                }
                started = true;
            } else {
                started = false;
            }
            if (!isPressEvent(keyEvent) && !started) {
                return false;
            }
        } else {
            if (!this.enabled || DateParser.typeOf(keyEvent) != 1 || !androidx.compose.foundation.a.j(keyEvent)) {
                return false;
            }
            // Removing before emitting means a repeated type-1 event for the same key finds
            // nothing and returns false.
            ListItem press = (ListItem) keys.remove(key);
            if (press != null) {
                if (this.interactionSource != null) {
                    Builders.launch(getCoroutineScope(), null, null, new PressEmitter(this, press, null, 2), 3);
                }
                onKeyRelease(keyEvent);
            }
            if (press == null) {
                return false;
            }
        }
        return true;
    }

    /**
     * Called by onKeyEvent after the release emitter is launched, and only for keys whose press
     * was being tracked.
     */
    public abstract void onKeyRelease(KeyEvent keyEvent);

    /**
     * Ends only the hover and forwards cancellation to the delegate; pressInteraction and
     * pressedKeys are left as they are.
     */
    @Override
    public final void onCancelPointer() {
        ImportManager importManager = this.interactionSource;
        if (importManager != null) {
            ChatRequest hover = this.hoverInteraction;
            if (hover != null) {
                importManager.emit(new PromptRequest(hover));
            }
        }
        this.hoverInteraction = null;
        PointerInputDelegate current = this.delegate;
        if (current != null) {
            current.onCancelPointer();
        }
    }

    @Override
    public final boolean onPreKeyEvent(KeyEvent keyEvent) {
        return false;
    }

    @Override
    public final boolean shouldAutoInvalidate() {
        return true;
    }

    @Override
    public final Object getKey() {
        return this.nodeKey;
    }

    @Override
    public final boolean isSemanticsEnabled() {
        return false;
    }

    /**
     * Builds indication at once only when the node does not own its source; the focus handler is
     * attached only while enabled, matching update.
     */
    @Override
    public final void onAttach() {
        if (!this.ownsIndication) {
            ensureIndication();
        }
        if (this.enabled) {
            attachChild(this.focusChangeHandler);
        }
    }

    /**
     * Cancels pending interactions, drops a node-made source so a later attach creates a fresh
     * one, and detaches the indication child.
     */
    @Override
    public final void onDetach() {
        disposeInteractions();
        if (this.lastInteractionSource == null) {
            this.interactionSource = null;
        }
        ChildNode node = this.indicationNode;
        if (node != null) {
            detachChild(node);
        }
        this.indicationNode = null;
    }

    public abstract Object handlePress(ListSource scope, SuspendCallback continuation);

    /**
     * Consulted by onKeyEvent for type-2 events; its answer decides the result only when that
     * key's press was already in progress.
     */
    public abstract boolean isPressEvent(KeyEvent keyEvent);

    /** The node's coroutine scope (Modifier.Node's coroutineScope), as its focus callback launches in it. */
    public final kotlinx.coroutines.CoroutineScope getScope() {
        return getCoroutineScope();
    }
}
