package unnamed;

/** The content's offset while the history panel slides: the animated fraction of its width, as a packed IntOffset. */
public final class OffsetLambda extends LambdaBase implements Action1 {
    private final AnimatedValue fraction;
    private final MutableValue width;

    public OffsetLambda(int kind, AnimatedValue fraction, MutableValue width) {
        super(1);
        this.fraction = fraction;
        this.width = width;
    }

    @Override
    public Object invoke(Object density) {
        int x = Math.round((Float) fraction.getValue() * ((Number) width.getValue()).intValue());
        return ((long) x) << 32;
    }
}
