package unnamed

/*
 * The lazy list's item-provider parts that LazyItemProvider reads (Compose's LazyLayoutIntervalContent, its
 * IntervalList, the nearest-range key window and DefaultLazyKey, which Compose keeps internal).
 */

/** A lazy list's content: its intervals. */
class IntervalContent(@JvmField val intervals: IntervalList)

/** Consecutive intervals of items ([IndexRange]s, in order from 0) and their total item count. */
class IntervalList(private val ranges: List<IndexRange>) {
    @JvmField val size: Int = ranges.lastOrNull()?.let { it.startIndex + it.size } ?: 0

    /** The interval holding the item at [index]. */
    fun get(index: Int): IndexRange {
        if (index < 0 || index >= size) throw IndexOutOfBoundsException("Index $index, size $size")
        var low = 0
        var high = ranges.size - 1
        while (low < high) {
            val middle = (low + high + 1) / 2
            if (ranges[middle].startIndex <= index) low = middle else high = middle - 1
        }
        return ranges[low]
    }
}

/** The keys of the items from [offset] on, as far as they were looked up (an array). */
class KeyWindow(@JvmField val keys: Any?, @JvmField val offset: Int)

/** The lazy list's state, as its item provider keeps it: the items pinned in place. */
class LazyState(@JvmField val pinnedItems: androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList)

/** The key of an item whose interval gives none: its index. */
data class DefaultLazyKey(private val index: Int)
