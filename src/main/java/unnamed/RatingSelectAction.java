package unnamed;

/** Picks a feeling chip of the feedback dialog (1 GREAT, 2 GOOD, 0 OK) and clears the missing-feeling hint. */
@SuppressWarnings("unchecked")
public final class RatingSelectAction extends LambdaBase implements ClickAction {
    public final FeedbackStateHolder rating;
    public final FeedbackStateHolder missingFeeling;
    public final int code;

    public RatingSelectAction(FeedbackStateHolder rating, FeedbackStateHolder missingFeeling, int code) {
        super(0);
        this.rating = rating;
        this.missingFeeling = missingFeeling;
        this.code = code;
    }

    @Override
    public Object invoke() {
        rating.setValue(code == 1 ? "GREAT" : code == 2 ? "GOOD" : "OK");
        missingFeeling.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
