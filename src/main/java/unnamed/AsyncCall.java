/*
 * Runs one queued HTTP call on a worker thread and reports the outcome to its callback. For the
 * duration of the call, the thread is renamed after the redacted request URL, and the old name is
 * restored at the end. The call's timeout is entered before the interceptor chain runs. Afterwards
 * the dispatcher is always told that this call finished, whether it succeeded or failed.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

public final class AsyncCall implements Runnable {
    public final Call call;
    public final Callback callback;
    public volatile AtomicInteger executed;

    public AsyncCall(Call parent, Callback callback) {
        this.call = parent;
        this.callback = callback;
        this.executed = new AtomicInteger(0);
    }

    @Override
    public final void run() {
        // The thread name is built from the redacted URL, so the full URL does not show up in
        // thread dumps.
        String concat = "OkHttp ".concat(((RequestUrl) this.call.originalRequest.url).redacted());
        Call call = this.call;
        Thread currentThread = Thread.currentThread();
        String name = currentThread.getName();
        currentThread.setName(concat);
        try {
            boolean signalledCallback = false;
            call.timeout.enter();
            try {
                HttpResponse response = call.getResponseWithInterceptorChain();
                // This flag is set before onResponse, so an IOException thrown by the callback
                // itself is only logged and the callback is not also handed onFailure.
                signalledCallback = true;
                this.callback.onResponse(call, response);
            } catch (Throwable th) {
                if (th instanceof IOException) {
                    IOException e = (IOException) th;
                    if (signalledCallback) {
                        PlatformLogger.log("Callback failure for ".concat(Call.toLoggableString(call)), 4, e);
                    } else {
                        this.callback.onFailure(call, e);
                    }
                } else {
                    // For errors that are not IOExceptions, the call is cancelled, the callback
                    // gets a wrapping IOException if it has not been signalled yet, and the
                    // original throwable is then rethrown.
                    call.cancel();
                    if (!signalledCallback) {
                        IOException iOException = new IOException("canceled due to " + th);
                        ExceptionUtils.addSuppressed(iOException, th);
                        this.callback.onFailure(call, iOException);
                    }
                    throw sneakyThrow(th);
                }
            } finally {
                // This runs on every path, including the rethrow, so the dispatcher can release
                // this call's slot.
                call.client.dispatcher.finished(this);
            }
        } finally {
            currentThread.setName(name);
        }
    }

    // Rethrows any throwable without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at run time, so the original throwable object is thrown unchanged and
        // the method never returns normally.
        throw (T) thrown;
    }
}
