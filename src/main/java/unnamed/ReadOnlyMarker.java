package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

/** Marks a collection or iterator as read-only for Kotlin (Kotlin's KMappedMarker). */
public interface ReadOnlyMarker extends KMappedMarker {
}
