package unnamed.jvm;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

/**
 * A preference key by name for the tree's Java code (in Kotlin, PrefKey is a function in package unnamed). The
 * stored value's type is that of the value written.
 */
public final class PrefKey {
    public final Preferences.Key key;

    public PrefKey(String name) {
        this.key = PreferencesKeys.stringKey(name);
    }

    private PrefKey(Preferences.Key key) {
        this.key = key;
    }

    public static PrefKey of(Preferences.Key key) {
        return new PrefKey(key);
    }
}
