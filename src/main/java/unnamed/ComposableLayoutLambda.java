/*
 * Two-argument lambda (super(2)) that stores the sheet content's parameters. On invoke it casts
 * the first argument to ComposerContext and hands every stored value, plus
 * ImportSupport.interleaveBits(71), to ComposeContent.b, then returns Unit.
 */
package unnamed;

import androidx.compose.material3.SheetState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function3;

/** Restart block of the modal bottom sheet's content (ComposeContent.b). */
public final class ComposableLayoutLambda extends LambdaBase implements SuspendFunction2 {

    public final Modifier model;
    public final i80 scope;
    public final Shape settings;
    public final SheetState config;

    public final float scale;
    public final long firstLong;
    public final long secondLong;
    public final AnimationRunner runner;
    public final ClickAction clickAction;
    public final ContinuationFunction callback;
    public final float weight;
    public final SuspendFunction2 leading;
    public final SuspendFunction2 trailing;
    public final Function3 selection;



    /**
     * Parameter names differ from the fields they fill. feedbackText goes to callback,
     * statusCenter to model, side to config, instance to settings, innerLong and activeLong to
     * firstLong and secondLong, leadingText and action to leading and trailing, and nullTag to
     * selection. The order matches the one ComposeContent.b receives at invoke.
     */
    public ComposableLayoutLambda(AnimationRunner animations, i80 scope, ClickAction clickAction, ContinuationFunction feedbackText, Modifier statusCenter, SheetState side, float scale, Shape instance, long innerLong, long activeLong, float weight, SuspendFunction2 leadingText, SuspendFunction2 action, Function3 nullTag, int undo) {
        super(2);
        this.runner = animations;
        this.scope = scope;
        this.clickAction = clickAction;
        this.callback = feedbackText;
        this.model = statusCenter;
        this.config = side;
        this.scale = scale;
        this.settings = instance;
        this.firstLong = innerLong;
        this.secondLong = activeLong;
        this.weight = weight;
        this.leading = leadingText;
        this.trailing = action;
        this.selection = nullTag;
    }

    @Override
    public final Object invoke(Object payload, Object toggleState) {
        ComposerContext composer = (ComposerContext) payload;
        ((Number)toggleState).intValue();

        ComposeContent.b(runner, scope, clickAction, callback, model, config, scale, settings, firstLong, secondLong, weight, leading, trailing, selection, composer, ImportSupport.interleaveBits(71));
        return kotlin.Unit.INSTANCE;
    }
}
