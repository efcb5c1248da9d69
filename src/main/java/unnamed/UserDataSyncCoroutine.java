/*
 * One coroutine class serves six separate suspend lambdas, chosen by state: launching two list
 * loads, saving a draft, pruning stack entries after a transition, storing stats, storing auth
 * tokens, and caching a user profile. b builds a fresh copy carrying the captured values and puts
 * the call's argument in scope. f calls b and runs s once on that copy. s rethrows a failed
 * resumed result before doing any work. Every branch of s ends by returning Unit.
 */
package unnamed;

import java.time.ZoneId;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import top.belvira.eawa.data.dto.UserResponse;
import unnamed.jvm.ApiResponse2;
import unnamed.jvm.MutableBool;
import unnamed.jvm.PrefKey;
import unnamed.jvm.StateHolder;

public final class UserDataSyncCoroutine extends aw2 implements SuspendFunction2 {
    /**
     * Values 0 to 4 pick their own branch, and any other value runs the user-profile branch; b
     * passes 5 for it.
     */
    public final int state;
    /**
     * b sets this to the call's argument, except in state 2, where it holds the StateHolder
     * captured at construction.
     */
    public Object scope;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Constructor for state 2 only, which keeps the holder in scope rather than receiving it as an
     * argument.
     */
    public UserDataSyncCoroutine(StateHolder stateHolder, Map map, ImportSupplier supplier, SubscriptionOwner owner, t00 continuation) {
        super(2, continuation);
        this.state = 2;
        this.scope = stateHolder;
        this.first = map;
        this.second = supplier;
        this.third = owner;
    }

    public UserDataSyncCoroutine(Object first, Object second, Object third, t00 continuation, int state) {
        super(2, continuation);
        this.state = state;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final t00 b(t00 continuation, Object value) {
        int state = this.state;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (state) {
            case 0:
                // Each call gets its own copy with value as its scope, so repeated calls do not
                // overwrite one another's argument.
                UserDataSyncCoroutine loadCoroutine = new UserDataSyncCoroutine((ListSource) first, (ListConfig) second, (ClipboardHandler) third, continuation, 0);
                loadCoroutine.scope = value;
                return loadCoroutine;
            case 1:
                UserDataSyncCoroutine draftCoroutine = new UserDataSyncCoroutine((DraftRepository) first, (String) second, (String) third, continuation, 1);
                draftCoroutine.scope = value;
                return draftCoroutine;
            case 2:
                // State 2 ignores value and carries its captured StateHolder over to the copy.
                return new UserDataSyncCoroutine((StateHolder) this.scope, (Map) first, (ImportSupplier) second, (SubscriptionOwner) third, continuation);
            case 3:
                UserDataSyncCoroutine statsCoroutine = new UserDataSyncCoroutine((StatsPayload) first, (StatsKeys) second, (String) third, continuation, 3);
                statsCoroutine.scope = value;
                return statsCoroutine;
            case 4:
                UserDataSyncCoroutine tokenCoroutine = new UserDataSyncCoroutine((String) first, (String) second, (String) third, continuation, 4);
                tokenCoroutine.scope = value;
                return tokenCoroutine;
            default:
                UserDataSyncCoroutine userCoroutine = new UserDataSyncCoroutine((UserRepositoryImpl) first, (String) second, (UserResponse) third, continuation, 5);
                userCoroutine.scope = value;
                return userCoroutine;
        }
    }

    @Override
    public final Object f(Object value, Object continuation) {
        Object unit = kotlin.Unit.INSTANCE;
        switch (this.state) {
            case 0:
                ((UserDataSyncCoroutine) b((t00) continuation, (i80) value)).s(unit);
                return unit;
            case 1:
                ((UserDataSyncCoroutine) b((t00) continuation, (ApiResponse2) value)).s(unit);
                return unit;
            case 2:
                ((UserDataSyncCoroutine) b((t00) continuation, (i80) value)).s(unit);
                return unit;
            case 3:
                ((UserDataSyncCoroutine) b((t00) continuation, (ApiResponse2) value)).s(unit);
                return unit;
            case 4:
                ((UserDataSyncCoroutine) b((t00) continuation, (ApiResponse2) value)).s(unit);
                return unit;
            default:
                ((UserDataSyncCoroutine) b((t00) continuation, (ApiResponse2) value)).s(unit);
                return unit;
        }
    }

    @Override
    public final Object s(Object result) {
        int state = this.state;
        Object unit = kotlin.Unit.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (state) {
            case 0:
                // Rethrows if the resumed result holds a failure, so no child work starts after an
                // error.
                ComposeUiUtils.throwIfFailed(result);
                i80 coroutineScope = (i80) this.scope;
                ListSource listSource;
                DataSyncLoad load = new DataSyncLoad(listSource = (ListSource) first, (ListConfig) second, (t00) null, 0);
                StartMode startMode = StartMode.UNDISPATCHED;
                // Both children are launched in the given scope with the same start mode. The
                // first runs DataSyncLoad over the list source and config, and the second runs a
                // LoadLambda over the list source and clipboard handler.
                Builders.spawn(coroutineScope, null, startMode, load, 1);
                Builders.spawn(coroutineScope, null, startMode, new LoadLambda(listSource, (ClipboardHandler) third, (t00) null, 25), 1);
                return unit;
            case 1:
                ApiResponse2 draftPrefs = (ApiResponse2) this.scope;
                ComposeUiUtils.throwIfFailed(result);
                String draftName = (String) second;
                // The draft text in third is stored under a key derived from the draft name in
                // second.
                PrefKey draftKey = DraftRepository.draftKey(draftName);
                String draftValue = (String) third;
                draftPrefs.put(draftKey, draftValue);
                return unit;
            case 2:
                Map map = (Map) first;
                ComposeUiUtils.throwIfFailed(result);
                StateHolder stateHolder = (StateHolder) this.scope;
                Object current = stateHolder.current.read();
                MutableBool target = stateHolder.target;
                // Once the transition has settled, finish every entry and keep only the target entry's key.
                if (StringEquals.valuesEqual(current, target.getValue())) {
                    // Every entry from the supplier goes to the subscription's handler before
                    // stale keys are pruned.
                    Iterable entries = (List) ((ImportSupplier) second).getValue();
                    Subscription subscription = (SubscriptionOwner) third;
                    for (StackEntry entry : (Iterable<StackEntry>) entries) {
                        subscription.handler().accept(entry);
                    }
                    // Keys to drop are first gathered into a separate map, because removing from
                    // map while iterating its entry set throws ConcurrentModificationException in
                    // the usual map implementations.
                    LinkedHashMap staleEntries = new LinkedHashMap();
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        // With keys A and B and a target keyed B, only A is collected and then
                        // removed.
                        if (!StringEquals.valuesEqual(entry.getKey(), ((StackEntry) target.getValue()).key)) {
                            staleEntries.put(entry.getKey(), entry.getValue());
                        }
                    }
                    for (Map.Entry staleEntry : (Set<Map.Entry>) staleEntries.entrySet()) {
                        map.remove(staleEntry.getKey());
                    }
                }
                return unit;
            case 3:
                ApiResponse2 statsPrefs = (ApiResponse2) this.scope;
                ComposeUiUtils.throwIfFailed(result);
                StatsPayload statsPayload = (StatsPayload) first;
                String statsOwner = (String) third;
                Number monthlyCount = statsPayload.monthlyCount;
                // Each counter is written only when present, so a null field leaves its key
                // untouched. intValue truncates a fractional Number.
                if (monthlyCount != null) {
                    int monthlyCountValue = monthlyCount.intValue();
                    PrefKey monthlyCountKey = StatsKeys.statKey(statsOwner, "monthly_count");
                    Integer monthlyCountBoxed = new Integer(monthlyCountValue);
                    statsPrefs.put(monthlyCountKey, monthlyCountBoxed);
                }
                Number monthlyGoal = statsPayload.monthlyGoal;
                if (monthlyGoal != null) {
                    int monthlyGoalValue = monthlyGoal.intValue();
                    PrefKey monthlyGoalKey = StatsKeys.statKey(statsOwner, "monthly_goal");
                    Integer monthlyGoalBoxed = new Integer(monthlyGoalValue);
                    statsPrefs.put(monthlyGoalKey, monthlyGoalBoxed);
                }
                Number weekCount = statsPayload.weekCount;
                if (weekCount != null) {
                    int weekCountValue = weekCount.intValue();
                    PrefKey weekCountKey = StatsKeys.statKey(statsOwner, "week_count");
                    Integer weekCountBoxed = new Integer(weekCountValue);
                    statsPrefs.put(weekCountKey, weekCountBoxed);
                }
                Number streakDays = statsPayload.streakDays;
                if (streakDays != null) {
                    int streakDaysValue = streakDays.intValue();
                    PrefKey streakDaysKey = StatsKeys.statKey(statsOwner, "streak_days");
                    Integer streakDaysBoxed = new Integer(streakDaysValue);
                    statsPrefs.put(streakDaysKey, streakDaysBoxed);
                }
                // The timestamp key is built inline and is always written, even when every counter
                // was null; owner u1 gives stats_u1_updated_at.
                PrefKey updatedAtKey = new PrefKey("stats_" + statsOwner + "_updated_at");
                Long updatedAt = new Long(statsPayload.updatedAt);
                statsPrefs.put(updatedAtKey, updatedAt);
                return unit;
            case 4:
                ApiResponse2 tokenPrefs = (ApiResponse2) this.scope;
                ComposeUiUtils.throwIfFailed(result);
                // first, second and third hold the access token, refresh token and token type, in
                // the order b received them.
                tokenPrefs.putString(AuthTokenStore.ACCESS_TOKEN, (String) first);
                tokenPrefs.putString(AuthTokenStore.REFRESH_TOKEN, (String) second);
                tokenPrefs.putString(AuthTokenStore.TOKEN_TYPE, (String) third);
                return unit;
            default:
                ApiResponse2 userPrefs = (ApiResponse2) this.scope;
                ComposeUiUtils.throwIfFailed(result);
                UserRepositoryImpl userRepositoryImpl = (UserRepositoryImpl) first;
                String userKey = (String) second;
                // The id key wraps userCacheKey in PrefKey.of, while username and email use
                // userPrefKey directly.
                PrefKey idKey = PrefKey.of(UserRepositoryImpl.userCacheKey(userKey, "id"));
                UserResponse userResponse = (UserResponse) third;
                long id = userResponse.getId();
                Long boxedId = new Long(id);
                userPrefs.put(idKey, boxedId);
                userPrefs.put(UserRepositoryImpl.userPrefKey(userKey, "username"), userResponse.getUsername());
                userPrefs.put(UserRepositoryImpl.userPrefKey(userKey, "email"), userResponse.getEmail());
                String displayName = userResponse.getDisplayName();
                // Display name and recipe count are written only when present; a null leaves the
                // stored value alone.
                if (displayName != null) {
                    userPrefs.put(UserRepositoryImpl.userPrefKey(userKey, "display_name"), displayName);
                }
                Number recipeCount = userResponse.getRecipeCount();
                if (recipeCount != null) {
                    int recipeCountValue = recipeCount.intValue();
                    // Recipe count uses an inline key; userKey abc gives me_abc_recipe_count.
                    PrefKey recipeCountKey = new PrefKey("me_" + userKey + "_recipe_count");
                    Integer recipeCountBoxed = new Integer(recipeCountValue);
                    userPrefs.put(recipeCountKey, recipeCountBoxed);
                }
                Number companionDays = userResponse.getCompanionDays();
                if (companionDays != null) {
                    // Companion days is stored as a long, unlike recipe count, which is narrowed
                    // to an int.
                    long longValue = companionDays.longValue();
                    userPrefs.put(UserRepositoryImpl.userCacheKey(userKey, "companion_days"), new Long(longValue));
                }
                PrefKey avatarUrlKey = PrefKey.of(UserRepositoryImpl.userPrefKey(userKey, "avatar_url"));
                String avatarUrl = userResponse.getAvatarUrl();
                // A null avatar URL is replaced before storing, so unlike the other optional
                // fields this key is written every time.
                if (avatarUrl == null) {
                    avatarUrl = "";
                }
                userPrefs.put(avatarUrlKey, avatarUrl);
                // The update time is the repository clock's instant in epoch seconds; passing
                // through the system default zone does not change that value.
                userPrefs.put(UserRepositoryImpl.userCacheKey(userKey, "updated_at"), new Long(userRepositoryImpl.clock.instant().atZone(ZoneId.systemDefault()).toEpochSecond()));
                return unit;
        }
    }
}
