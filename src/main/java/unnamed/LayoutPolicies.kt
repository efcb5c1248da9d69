package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.layout.MeasurePolicy

// Measure policies, arrangements and content scales the tree's layouts hold under their own names (beside
// ChatScreenTypes.kt's): each hands every call on to the real Compose value it wraps (Kotlin delegation, as
// their members have mangled JVM names).


/** A vertical arrangement (Arrangement.Vertical) as a lazy list or column takes it. */
class ArrangementSpec(@JvmField val arrangement: Arrangement.Vertical) : Arrangement.Vertical by arrangement

/** How an image is scaled into its bounds (Compose's ContentScale), as the tree's image composables take it. */
class ContentScaleMode(@JvmField val scale: androidx.compose.ui.layout.ContentScale) :
    androidx.compose.ui.layout.ContentScale by scale
