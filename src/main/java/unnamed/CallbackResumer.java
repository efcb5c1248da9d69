/*
 * Connects an OkHttp call to a suspended coroutine: the response or I/O failure resumes the
 * continuation, and invoking this object as a cancellation handler cancels the call.
 */
package unnamed;

import java.io.IOException;

import kotlin.Result.Failure;
import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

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
        // Called with the cancellation cause, which is not used; only the call is cancelled.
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
        // A failure from a call already cancelled is dropped, because cancellation has already
        // ended the continuation.
        if (!call.isCanceled()) {
            this.continuation.resumeWith(new Failure(iOException));
        }
    }

    @Override
    public final void onResponse(Call call, Response responseMeta) {
        this.continuation.resumeWith(responseMeta);
    }
}
