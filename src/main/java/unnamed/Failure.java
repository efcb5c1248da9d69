package unnamed;

import java.io.Serializable;

/** The failed side of a result held as a plain value (kotlin.Result's own box is internal): the exception. */
public final class Failure implements Serializable {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public String toString() {
        return "Failure(" + exception + ")";
    }
}
