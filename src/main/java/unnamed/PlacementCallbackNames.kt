package unnamed

/*
 * The types PlacementCallback names. The tree calls its host ActionState and its node ItemNode, names that stand for
 * other classes here (a content-capture session; Coil's cache key), so they are PlacementHost and PlacedItem.
 */

/** What PlacementCallback places through: its placer (an [ItemPlacer]). */
class PlacementHost(@JvmField val placer: Any?)

/** A node that PlacementCallback places. */
interface PlacedItem

/** A node's record: its slot, x position and order. */
class ItemRecord(@JvmField val slot: Int, @JvmField val x: Int, @JvmField val order: Int)

/** Places a node at a slot, an x position and an order. */
interface ItemPlacer {
    fun placeItem(item: PlacedItem, slot: Int, x: Int, order: Int)
}
