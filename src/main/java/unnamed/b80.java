package unnamed;

/** A coroutine dispatcher as an image request names its interceptor, fetcher, decoder and transformation dispatchers. */
public abstract class b80 extends kotlinx.coroutines.CoroutineDispatcher {
}
