package unnamed;

import java.util.Random;

public abstract class RandomWrapper
extends RandomBase {
    /**
     * Every value comes from this delegate; subclasses supply it.
     */
    public abstract Random getDelegate();

    @Override
    public final float nextFloat2() {
        return this.getDelegate().nextFloat();
    }

    // Takes the upper n bits of a random int; yields 0 when n is 0
    @Override
    public final int nextBits(int n) {
        // For n = 3 the shift is 29, giving 0 to 7; -n >> 31 is all ones for any n > 0.
        return this.getDelegate().nextInt() >>> 32 - n & -n >> 31;
    }

    public RandomWrapper() {
        super(0);
    }
}
