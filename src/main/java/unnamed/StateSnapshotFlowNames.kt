package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

/**
 * StateSnapshotFlow's names for DataStore's MutablePreferences (ApiResponse2): an edit's state is the preferences
 * themselves, `state.locked` their frozen flag, and toMap() their map.
 */
internal val MutablePreferences.state: MutablePreferences get() = this

internal val MutablePreferences.locked: PreferencesLock get() = PreferencesLock(this)

internal fun MutablePreferences.toMap(): Map<Preferences.Key<*>, Any> = asMap()
