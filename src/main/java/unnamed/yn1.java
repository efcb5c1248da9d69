package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

/** The preferences of a DataStore edit (MutablePreferences) under the tree's name: c reads, d removes, e writes. */
public final class yn1 {
    public final MutablePreferences preferences;

    public yn1(MutablePreferences preferences) {
        this.preferences = preferences;
    }

    /** The preferences serializer's default value (empty, frozen) when startFrozen, else empty mutable preferences. */
    public yn1(boolean startFrozen) {
        this((MutablePreferences) (startFrozen ? androidx.datastore.preferences.core.PreferencesFactory.createEmpty()
                : androidx.datastore.preferences.core.PreferencesFactory.createMutable()));
    }

    public Object c(Preferences.Key key) {
        return preferences.get(key);
    }

    public Object d(Preferences.Key key) {
        return preferences.remove(key);
    }

    /** Writes value under key; a null value removes the key (as the app's PrefKey set does). */
    @SuppressWarnings("unchecked")
    public void e(Preferences.Key key, Object value) {
        if (value == null) {
            preferences.remove(key);
        } else {
            preferences.set(key, value);
        }
    }
}
