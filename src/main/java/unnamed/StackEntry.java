package unnamed;

import androidx.navigation.NavBackStackEntry;

/** A NavHost back-stack entry and its key (the entry's id), as the settle effect compares them. */
public final class StackEntry {
    public final NavBackStackEntry entry;
    public final Object key;

    public StackEntry(NavBackStackEntry entry) {
        this.entry = entry;
        this.key = entry.getId();
    }
}
