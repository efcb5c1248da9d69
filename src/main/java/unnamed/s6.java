package unnamed;

import androidx.compose.runtime.Composer;

/** The number a count label shows: animateIntAsState toward the count. */
public final class s6 {
    private s6() {
    }

    public static int X(int count, Composer composer, int changed) {
        return ComposeBridges.animatedInt(count, composer, changed & 0xe);
    }
}
