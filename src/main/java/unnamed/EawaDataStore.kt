package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile

/** The app's preferences (DataStore). */
typealias q90 = DataStore<Preferences>

/** DataStore's preferences being edited (Java users name MutablePreferences itself). */
typealias ApiResponse2 = androidx.datastore.preferences.core.MutablePreferences

/**
 * The app's two preference files: [AUTH] holds the tokens, the signed-in user and the profile cache; [LOCAL] the
 * statistics caches and other data kept on the device. One DataStore per file for the whole process.
 */
object EawaDataStore {
    const val AUTH = "eawa_prefs"
    const val LOCAL = "eawa_local"

    private val stores = HashMap<String, DataStore<Preferences>>()

    @JvmStatic
    fun get(context: Context, name: String): DataStore<Preferences> = synchronized(stores) {
        stores.getOrPut(name) {
            PreferenceDataStoreFactory.create { context.applicationContext.preferencesDataStoreFile(name) }
        }
    }
}
