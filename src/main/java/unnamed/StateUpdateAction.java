/*
 * A coroutine step that stops any running animation and snaps the runner to a value clamped to its
 * bounds.
 */
package unnamed;

public final class StateUpdateAction extends ContinuationImpl implements ContinuationFunction {
    public final AnimationRunner store;
    public final Object value;

    public StateUpdateAction(AnimationRunner animationRunner, Object obj, Continuation continuation) {
        super(1, continuation);
        this.store = animationRunner;
        this.value = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each call makes a fresh instance tied to the given continuation and runs its body right
        // away.
        return new StateUpdateAction(this.store, this.value, (Continuation) obj).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The incoming result is checked before any state is touched.
        ComposeUiUtils.throwIfFailed(obj);
        AnimationRunner aRunner = this.store;
        // The animation is ended before the value is written, so it cannot overwrite the snapped
        // value afterwards.
        AnimationRunner.endAnimation(aRunner);
        Object clamped = AnimationRunner.clampToBounds(aRunner, this.value);
        aRunner.internalState.valueState.setValue(clamped);
        // The current value and the target are both set to the same clamped value, leaving no
        // distance to animate.
        aRunner.targetValueState.setValue(clamped);
        return Unit.INSTANCE;
    }
}
