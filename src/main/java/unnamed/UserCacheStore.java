package unnamed;

import androidx.datastore.preferences.core.Preferences;

import java.time.Clock;

/**
 * The signed-in user's local cache in preferences, as CookingSuspendTask writes and clears it: the taste and goal
 * config under global keys (the same keys as UserRepositoryImpl's) with the time it was saved (clock), and the
 * user's profile and counters under "me_<userId>_<field>".
 */
public final class UserCacheStore {
    public static final Preferences.Key SPICE_LEVEL = PrefKeyKt.anyPrefKey("pref_spice_level");
    public static final Preferences.Key OILINESS = PrefKeyKt.anyPrefKey("pref_oiliness");
    public static final Preferences.Key MONTHLY_GOAL = PrefKeyKt.anyPrefKey("pref_monthly_goal");
    public static final Preferences.Key IS_DEFAULT = PrefKeyKt.anyPrefKey("pref_is_default");
    /** Seconds since the epoch when the config was saved. */
    public static final Preferences.Key CONFIG_SAVED_AT = PrefKeyKt.anyPrefKey("pref_cached_at_epoch_s");

    public final Clock clock;

    public UserCacheStore(Clock clock) {
        this.clock = clock;
    }

    /** The key of a counter field (id, recipe_count, companion_days, updated_at) of userId ("u<id>"). */
    public static Preferences.Key statsKey(String userId, String field) {
        return PrefKeyKt.anyPrefKey("me_" + userId + "_" + field);
    }

    /** The key of a profile field (username, email, display_name, avatar_url) of userId ("u<id>"). */
    public static Preferences.Key profileKey(String userId, String field) {
        return PrefKeyKt.anyPrefKey("me_" + userId + "_" + field);
    }
}
