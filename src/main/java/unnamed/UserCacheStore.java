package unnamed;

import androidx.datastore.preferences.core.Preferences;

import java.time.Clock;

/**
 * The signed-in user's local cache in preferences, as CookingSuspendTask writes and clears it: the taste and goal
 * config under global keys (UserRepositoryImpl's keys) with the time it was saved (clock), and the
 * user's profile and counters under "me_<userId>_<field>".
 */
public final class UserCacheStore {
    public static final Preferences.Key SPICE_LEVEL = UserRepositoryImpl.Companion.getSpiceLevelKey();
    public static final Preferences.Key OILINESS = UserRepositoryImpl.Companion.getOilinessKey();
    public static final Preferences.Key MONTHLY_GOAL = UserRepositoryImpl.Companion.getMonthlyGoalKey();
    public static final Preferences.Key IS_DEFAULT = UserRepositoryImpl.Companion.isDefaultKey();
    /** Seconds since the epoch when the config was saved. */
    public static final Preferences.Key CONFIG_SAVED_AT = UserRepositoryImpl.Companion.getCachedAtKey();

    public final Clock clock;

    public UserCacheStore(Clock clock) {
        this.clock = clock;
    }

    /** The key of a counter field (id, recipe_count, companion_days, updated_at) of userId ("u<id>"). */
    public static Preferences.Key statsKey(String userId, String field) {
        return UserRepositoryImpl.userCacheKey(userId, field);
    }

    /** The key of a profile field (username, email, display_name, avatar_url) of userId ("u<id>"). */
    public static Preferences.Key profileKey(String userId, String field) {
        return UserRepositoryImpl.userPrefKey(userId, field);
    }
}
