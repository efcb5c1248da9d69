package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

/*
 * Keys of the app's preferences (DataStore). DataStore stores a value by its own type, so one key type serves every
 * value type; a key is equal to any other of the same name.
 */

/** The preference key [name] for values of type [T]. */
@Suppress("UNCHECKED_CAST")
fun <T> PrefKey(name: String): Preferences.Key<T> = stringPreferencesKey(name) as Preferences.Key<T>

/** The preference key [name] for a value of any type (the type is checked where the value is read). */
@JvmName("anyPrefKey")
@Suppress("UNCHECKED_CAST")
fun PrefKey(name: String): Preferences.Key<Any> = stringPreferencesKey(name) as Preferences.Key<Any>

/** Stores [value] under [key], or removes the key when [value] is null. */
operator fun <T> MutablePreferences.set(key: Preferences.Key<T>, value: T?) {
    if (value == null) remove(key) else set(key, value)
}
