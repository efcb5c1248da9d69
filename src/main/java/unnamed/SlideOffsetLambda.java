package unnamed;

/** The history panel's slide: it comes in from, and goes out to, the right edge (its full width). */
public final class SlideOffsetLambda extends LambdaBase implements Action1 {
    public SlideOffsetLambda(int kind) {
        super(1);
    }

    @Override
    public Object invoke(Object fullWidth) {
        return fullWidth;
    }
}
