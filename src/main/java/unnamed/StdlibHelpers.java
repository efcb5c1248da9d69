/*
 * Static pass-throughs to Kotlin's collection helpers and to coroutine launch, so the tree's Java
 * files reach them through one class; each call hands its arguments on unchanged.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin standard-library functions: listOf. */
public final class StdlibHelpers {
    private StdlibHelpers() {
    }

    public static <T> List<T> listOf(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /**
     * Yields the size when iterable is a Collection, otherwise defaultSize, typically as a
     * capacity hint for a new list.
     */
    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    /** kotlinx.coroutines' launch (Builders.launch), its Job held as the tree's TaskHandle. */
    public static TaskHandle launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
            kotlinx.coroutines.CoroutineStart start, kotlin.jvm.functions.Function2 block, int mask) {
        // The started job is wrapped, so callers hold a TaskHandle rather than the raw Job.
        return new TaskHandle(Builders.launch(scope, context, start, block, mask));
    }
}
