package unnamed.jvm;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

/**
 * The preferences being edited as the tree's Java code writes them (put, putString). In Kotlin, ApiResponse2 is a
 * typealias of MutablePreferences in package unnamed, which Java cannot see; Java files import this class.
 */
public final class ApiResponse2 {
    public final MutablePreferences prefs;

    public ApiResponse2(MutablePreferences prefs) {
        this.prefs = prefs;
    }

    /** Stores value under key, a {@link PrefKey} or a Preferences.Key. */
    public void put(Object key, Object value) {
        prefs.set(key instanceof PrefKey ? ((PrefKey) key).key : (Preferences.Key) key, value);
    }

    public void putString(Preferences.Key key, String value) {
        prefs.set(key, value);
    }
}
