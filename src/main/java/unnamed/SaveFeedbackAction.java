package unnamed;

/**
 * The feedback dialog's save: a CUSTOM feeling needs its text (when it is blank the missing-feeling hint shows and
 * nothing is saved); then save gets the feeling, the custom text (CUSTOM only, else null) and the improvement (null
 * when blank), trimmed.
 */
@SuppressWarnings("unchecked")
public final class SaveFeedbackAction extends LambdaBase implements ClickAction {
    public final Callback3 save;
    public final FeedbackStateHolder rating;
    public final FeedbackStateHolder customFeeling;
    public final FeedbackStateHolder missingFeeling;
    public final FeedbackStateHolder improvement;

    public SaveFeedbackAction(Callback3 save, FeedbackStateHolder rating, FeedbackStateHolder customFeeling, FeedbackStateHolder missingFeeling, FeedbackStateHolder improvement) {
        super(0);
        this.save = save;
        this.rating = rating;
        this.customFeeling = customFeeling;
        this.missingFeeling = missingFeeling;
        this.improvement = improvement;
    }

    @Override
    public Object invoke() {
        String feeling = (String) rating.getValue();
        String custom = ((String) customFeeling.getValue()).trim();
        boolean isCustom = "CUSTOM".equals(feeling);
        if (isCustom && custom.isEmpty()) {
            missingFeeling.setValue(Boolean.TRUE);
            return kotlin.Unit.INSTANCE;
        }
        String improvementText = ((String) improvement.getValue()).trim();
        save.invoke(feeling, isCustom ? custom : null, improvementText.isEmpty() ? null : improvementText);
        return kotlin.Unit.INSTANCE;
    }
}
