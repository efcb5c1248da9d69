package unnamed;

import androidx.datastore.preferences.core.Preferences;

/** A store of single string entries in preferences under the tree's name (LocalDraftStore is one); keyOf names an entry's key. */
public abstract class PrefStore {
    public static Preferences.Key keyOf(String name) {
        return PrefKeyKt.anyPrefKey(name);
    }
}
