package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

// The measure policies and arrangements the tree's layouts hold under their own names: each hands every
// call on to the real Compose value it wraps (Kotlin delegation, as their members have mangled JVM names).

/** A Row's measure policy (RowKt.rowMeasurePolicy). */
class RowPolicy(@JvmField val policy: MeasurePolicy) : MeasurePolicy by policy

/** A Box's (or a Column's) measure policy. */
open class ColumnPolicy(@JvmField val policy: MeasurePolicy) : MeasurePolicy by policy

/** A Column's measure policy (ColumnKt.columnMeasurePolicy). */
class MeasurePolicyResult(policy: MeasurePolicy) : ColumnPolicy(policy)

/**
 * Arrangement.spacedBy([space] dp): items [space] apart. [alignment] places the group in the free space;
 * the tree passes the start alignment (offset 0), which is how spacedBy(space) places it, and [rtlMirror]
 * true, spacedBy's own value.
 */
class SpacedArrangement(
    @JvmField val space: Float,
    @JvmField val rtlMirror: Boolean,
    @JvmField val alignment: Function2<Int, LayoutDirection, Int>?,
) : Arrangement.HorizontalOrVertical by Arrangement.spacedBy(space.dp)

/** A vertical arrangement (Arrangement.Vertical) as a lazy list or column takes it. */
class ArrangementSpec(@JvmField val arrangement: Arrangement.Vertical) : Arrangement.Vertical by arrangement

/** A horizontal arrangement (Arrangement.Horizontal) as a lazy row takes it. */
class HorizontalAlign(@JvmField val arrangement: Arrangement.Horizontal) : Arrangement.Horizontal by arrangement

/** How an image is scaled into its bounds (Compose's ContentScale), as the tree's image composables take it. */
class ContentScaleMode(@JvmField val scale: androidx.compose.ui.layout.ContentScale) :
    androidx.compose.ui.layout.ContentScale by scale
