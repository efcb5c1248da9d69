package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Add
import androidx.compose.material.icons.rounded.Delete
import androidx.compose.ui.graphics.vector.ImageVector

/** The add entry's icon. */
object IconVectors {
    @JvmStatic
    fun add(): ImageVector = Icons.Rounded.Add
}

/** The icon of the avoided-ingredients empty state (its AddIcon): add. */
object EmptyStateIcons {
    @JvmStatic
    fun main(): ImageVector = Icons.Rounded.Add
}

/** A row's delete icon. */
object RowIcons {
    @JvmStatic
    fun delete(): ImageVector = Icons.Rounded.Delete
}
