/*
 * Routes a two-argument call to one of several receivers, chosen by the arity fixed at
 * construction. The receiver and the call metadata go to CoroutineBase, and invoke casts both
 * arguments and the receiver to the types its branch expects. Arity 0 forwards a key event and
 * bounds to focus handling. Arity 1 reacts to a session's active flag changing by starting or
 * tearing down its job, target and manager state. Arity 2 computes a boolean from a descriptor
 * element and stores it on a flag. Every other arity builds a recipe-editor action from an index
 * and either a string or a second index, then dispatches it to the view model.
 */
package unnamed;

public final class DispatchLambda extends CoroutineBase implements SuspendFunction2 {
    /**
     * Selects the branch of invoke; 0 to 8 have their own branches, and 9 or any other value takes
     * the default branch.
     */
    public final int arity;

    /**
     * Everything except arity goes to CoroutineBase, which holds the receiver that invoke reads
     * back.
     */
    public DispatchLambda(int functionArity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int arity) {
        super(functionArity, receiver, owner, name, signature, flags, extraFlags);
        this.arity = arity;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int arity = this.arity;
        // Only the arity 2 branch reads this; it starts true and is cleared for elements that do
        // not qualify.
        boolean result = true;
        Unit unit = Unit.INSTANCE;
        Object receiver = this.receiver;
        switch (arity) {
            case 0: {
                KeyInput keyEvent = (KeyInput)first;
                Bounds bounds = (Bounds)second;
                return GroupWrapper.handleFocus((GroupWrapper)receiver, keyEvent, bounds);
            }
            case 1: {
                FlagState oldState = (FlagState)first;
                FlagState newState = (FlagState)second;
                ChatSession session = (ChatSession)receiver;
                // Nothing happens unless the session is attached and the active flag differs
                // between the old and new state, so a repeated state is a no-op.
                if (session.attached) {
                    boolean active = newState.isActive();
                    if (active != oldState.isActive()) {
                        ContinuationFunction onChange = session.onChange;
                        if (onChange != null) {
                            // The change listener is told first, before any job or target is
                            // touched.
                            onChange.invoke(active);
                        }

                        if (active) {
                            // Starts a session job in the session's scope on activation.
                            Builders.launch(session.scope(), null, null, new SessionJob(session, null, 5), 3);
                            MutableHolder holder = new MutableHolder();
                            // The collector runs under read observation and leaves a job handle in
                            // holder; that handle is acquired and becomes the session's job, and
                            // it may be null.
                            ComposeRuntimeUtils.observeReads(session, new SessionCollector(10, holder, session));
                            JobHandle handle = (JobHandle)holder.value;
                            if (handle != null) {
                                handle.acquire();
                            }

                            session.job = handle;
                            SessionInfo info = session.session;
                            // The target gets the session info only when that info exists and its
                            // node is attached.
                            if (info != null && info.getNode().attached) {
                                SessionTarget target = session.findTarget();
                                if (target != null) {
                                    target.update(session.session);
                                }
                            }
                        } else {
                            // On deactivation the current job is released and cleared, and the
                            // target, if any, is reset to null.
                            JobHandle job = session.job;
                            if (job != null) {
                                job.release();
                            }

                            session.job = null;
                            SessionTarget target = session.findTarget();
                            if (target != null) {
                                target.update(null);
                            }
                        }

                        // Semantics are invalidated on both transitions, after the job and target
                        // have been updated.
                        ComposeRuntimeUtils.invalidateSemantics(session);
                        ImportManager manager = session.manager;
                        if (manager != null) {
                            // At most one ManagerState is kept outstanding: activation removes any
                            // pending one before sending a fresh one, and deactivation only
                            // removes the pending one.
                            ManagerState pending = session.managerState;
                            if (active) {
                                if (pending != null) {
                                    session.send(manager, new ManagerRemove(pending));
                                    session.managerState = null;
                                }

                                ManagerState created = new ManagerState();
                                session.send(manager, created);
                                session.managerState = created;
                            } else if (pending != null) {
                                session.send(manager, new ManagerRemove(pending));
                                session.managerState = null;
                            }
                        }
                    }
                }

                return unit;
            }
            case 2: {
                SerialDescriptorWrapper descriptor = (SerialDescriptorWrapper)first;
                int index = ((Number)second).intValue();
                // These getClass calls act as null checks, so a null descriptor or receiver throws
                // NullPointerException here.
                descriptor.getClass();
                Flag flag = (Flag)receiver;
                flag.getClass();
                // The result stays true only for an element that is required and whose descriptor
                // is nullable; for example, an optional element or a required non-nullable one
                // gives false.
                if (descriptor.isElementOptional(index) || !descriptor.getElementDescriptor(index).isNullable()) {
                    result = false;
                }

                // The computed boolean is both stored on the flag and returned.
                flag.enabled = result;
                return result;
            }
            case 3: {
                int index = ((Number)first).intValue();
                String ingredient = (String)second;
                ingredient.getClass();
                RecipeEditorViewModel viewModel = (RecipeEditorViewModel)receiver;
                viewModel.getClass();
                // Ingredient text goes out as a RecipeEditorAction with kind 2; the tip, title and
                // note branches use kinds 5, 0 and 3.
                viewModel.dispatch(new RecipeEditorAction(index, 2, ingredient));
                return unit;
            }
            case 4: {
                int index = ((Number)first).intValue();
                String tip = (String)second;
                tip.getClass();
                RecipeEditorViewModel viewModel = (RecipeEditorViewModel)receiver;
                viewModel.getClass();
                viewModel.dispatch(new RecipeEditorAction(index, 5, tip));
                return unit;
            }
            case 5: {
                int index = ((Number)first).intValue();
                int subIndex = ((Number)second).intValue();
                RecipeEditorViewModel viewModel = (RecipeEditorViewModel)receiver;
                viewModel.getClass();
                // The index-pair branches send RecipeEditorIndexAction with kind 0 here, 2 for
                // arity 7 and 1 for the default branch.
                viewModel.dispatch(new RecipeEditorIndexAction(index, subIndex, 0));
                return unit;
            }
            case 6: {
                int index = ((Number)first).intValue();
                String title = (String)second;
                title.getClass();
                RecipeEditorViewModel viewModel = (RecipeEditorViewModel)receiver;
                viewModel.getClass();
                viewModel.dispatch(new RecipeEditorAction(index, 0, title));
                return unit;
            }
            case 7: {
                int index = ((Number)first).intValue();
                int subIndex = ((Number)second).intValue();
                RecipeEditorViewModel viewModel = (RecipeEditorViewModel)receiver;
                viewModel.getClass();
                viewModel.dispatch(new RecipeEditorIndexAction(index, subIndex, 2));
                return unit;
            }
            case 8: {
                int index = ((Number)first).intValue();
                String note = (String)second;
                note.getClass();
                RecipeEditorViewModel viewModel = (RecipeEditorViewModel)receiver;
                viewModel.getClass();
                viewModel.dispatch(new RecipeEditorAction(index, 3, note));
                return unit;
            }
            default: {
                // Covers arity 9 and any value not listed above.
                int index = ((Number)first).intValue();
                int subIndex = ((Number)second).intValue();
                RecipeEditorViewModel viewModel = (RecipeEditorViewModel)receiver;
                viewModel.getClass();
                viewModel.dispatch(new RecipeEditorIndexAction(index, subIndex, 1));
                return unit;
            }
        }
    }
}
