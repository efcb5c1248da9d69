package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

/** Library functions that the tree calls under one name. */
object DrawUtils {
    /** Edits [store] in one transaction: DataStore's edit. */
    @JvmStatic
    suspend fun runOn(store: DataStore<Preferences>, transform: suspend (MutablePreferences) -> Unit): Preferences =
        store.edit(transform)
}
