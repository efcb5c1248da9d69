package unnamed;

import java.io.IOException;

public final class CallbackResumer
implements Callback,
ContinuationFunction {
    public final Call call;
    public final CancellableContinuation continuation;

    public CallbackResumer(Call call, CancellableContinuation cancellableContinuation) {
        this.call = call;
        this.continuation = cancellableContinuation;
    }

    @Override
    public final Object invoke(Object object) {
        // Runs on cancellation and cancels the underlying call; the cause is not used.
        Throwable cause = (Throwable) object;
        try {
            Call call = this.call;
            call.cancel();
        }
        catch (Throwable throwable) {
            // failures while cancelling are ignored
        }
        return Unit.INSTANCE;
    }

    @Override
    public final void onFailure(Call call, IOException iOException) {
        // A failure on a call that has been canceled does not resume the continuation.
        if (!call.canceled) {
            this.continuation.resume(new Failure(iOException));
        }
    }

    @Override
    public final void onResponse(Call call, ResponseMeta responseMeta) {
        // Any response resumes it, whatever its status.
        this.continuation.resume(responseMeta);
    }
}
