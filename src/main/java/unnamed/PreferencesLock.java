package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;

/**
 * The frozen flag of DataStore's MutablePreferences (StateSnapshotFlow's {@code state.locked}). DataStore keeps
 * freeze() internal to its module; Java reaches it under its JVM name.
 */
public final class PreferencesLock {
    private final MutablePreferences prefs;

    public PreferencesLock(MutablePreferences prefs) {
        this.prefs = prefs;
    }

    /** Setting the flag freezes the preferences; once frozen they stay frozen. */
    public void set(boolean locked) {
        if (locked) {
            prefs.freeze$datastore_preferences_core_release();
        }
    }
}
