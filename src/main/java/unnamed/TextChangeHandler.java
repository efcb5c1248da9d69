package unnamed;

/** The custom-feeling field's change: the new text, and the missing-feeling hint cleared. */
public final class TextChangeHandler extends LambdaBase implements Callback1 {
    public final FeedbackStateHolder text;
    public final FeedbackStateHolder missingFeeling;

    public TextChangeHandler(FeedbackStateHolder text, FeedbackStateHolder missingFeeling) {
        super(1);
        this.text = text;
        this.missingFeeling = missingFeeling;
    }

    @Override
    public Object invoke(Object value) {
        text.setValue(value);
        missingFeeling.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
