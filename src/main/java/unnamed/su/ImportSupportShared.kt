package unnamed.su

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size

/*
 * Names ImportSupport.kt gives to library classes that Java files of the tree use for other members: imported
 * explicitly by ImportSupport.kt, so the package `unnamed` keeps its names free.
 */

/** A chart's model, as the chart insets read it. */
typealias ChartModel = Any

/** An effect's scope: the action it starts with and its parent. */
class EffectScope(@JvmField val action: () -> Unit, @JvmField val parent: Any?)

/** A list built from varargs, with its kind. */
class ListState(@JvmField val kind: Int, @JvmField val items: ArrayList<Any?>)

/** Result.throwOnFailure and the Rect of a packed offset and size (x or width in the high 32 bits). */
object CoreUtils {
    @JvmStatic
    fun throwOnFailure(result: Any?) = unnamed.SharedUtilsUi.throwOnFailure(result)

    @JvmStatic
    fun rectOf(offset: Long, size: Long): Rect = Rect(
        Offset(Float.fromBits((offset shr 32).toInt()), Float.fromBits(offset.toInt())),
        Size(Float.fromBits((size shr 32).toInt()), Float.fromBits(size.toInt())),
    )
}
