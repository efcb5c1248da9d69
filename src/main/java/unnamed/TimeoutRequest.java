package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The pointer-input scope the tree's copied gesture code waits in (Compose's AwaitPointerEventScope: Compose keeps
 * its suspension restricted to its own extensions, so the tree's frames can't call it). Its timed wait in Java form.
 */
public interface TimeoutRequest {
    Object awaitTimeout(long timeMillis, Continuation<Object> continuation);
}
