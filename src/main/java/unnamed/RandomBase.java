package unnamed;

/**
 * Kotlin's Random under the tree's name: subclasses give the random bits (nextBits) and a float; every other
 * draw comes from Kotlin's Random on top of nextBits. The constructor's int is not used.
 */
public abstract class RandomBase extends kotlin.random.Random {
    public RandomBase(int unused) {
    }

    public abstract float nextFloat2();
}
