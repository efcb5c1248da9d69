package unnamed;


/** A callback of the chat screen taking one argument (a Kotlin Function1). */
@SuppressWarnings("rawtypes")
public interface Action1 extends ContinuationFunction {
}
