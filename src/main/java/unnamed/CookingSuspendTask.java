/*
 * Runs one of several coroutine bodies, chosen by variant, with the inputs held in first, second
 * and third. f is the entry point. It builds a fresh copy through b, passing the coroutine
 * argument, and then runs that copy's s once. b casts the three fields back to the types its
 * variant expects, and for variants 2, 6, 8, 10 and 11 it stores the argument in first. s does the
 * work: it reacts to UI state, finishes navigation transitions, prepares picked photos for upload,
 * opens the package installer, and reads or writes preference entries.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.datastore.preferences.core.Preferences;
import androidx.navigation.NavBackStackEntry;

import java.io.File;
import java.io.IOException;
import java.time.ZoneId;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;

import top.belvira.eawa.data.dto.UserConfigResponse;

/**
 * Coroutine body shared by several screens; {@link #variant} selects which body runs.
 */
public final class CookingSuspendTask extends aw2 implements bu0 {
    /**
     * Set at construction and never changed. It picks the case in b, f and s. Any value outside 0
     * to 10 takes the default case, which b rebuilds as 11.
     */
    public final int variant;
    /**
     * Not final, because b writes the coroutine argument here for variants 2, 6, 8, 10 and 11. The
     * four-argument constructor leaves it null until then.
     */
    public Object first;
    public final Object second;
    public final Object third;

    /**
     * Fixes variant 3. The parameter order does not follow the fields: previous is stored in first
     * and onChange in second, and b calls it with the same order.
     */
    public CookingSuspendTask(mt0 onChange, io1 previous, io1 current, Continuation continuation) {
        super(2, continuation);
        variant = 3;
        second = onChange;
        first = previous;
        third = current;
    }

    /**
     * Used by the variants whose first is filled in later by b from the coroutine argument.
     */
    public CookingSuspendTask(Object secondValue, Object thirdValue, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        second = secondValue;
        third = thirdValue;
    }

    public CookingSuspendTask(Object firstValue, Object secondValue, Object thirdValue, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        first = firstValue;
        second = secondValue;
        third = thirdValue;
    }

    /**
     * For the screens that hand a library state (and callback) in third (and second): the register form's effect
     * (variant 9), the update host's installer step (variant 7). They are taken as the tree's io1 and mt0 that the
     * variants cast them to.
     */
    public CookingSuspendTask(Object firstValue, Object secondValue, State state, Continuation continuation, int variant) {
        // secondValue is wrapped only when it is a Function0. Any other value, null included,
        // passes through unchanged.
        this(firstValue, secondValue instanceof Function0 ? mt0.of((Function0) secondValue) : secondValue,
                (Object) (state instanceof dt2 ? state : io1.of(state)), continuation, variant);
    }

    @Override
    public final Continuation b(Continuation continuation, Object value) {
        // Builds a fresh task with the same variant. Each cast throws ClassCastException if a
        // field does not hold the type that variant expects.
        int variant = this.variant;
        Object third = this.third;
        Object second = this.second;
        switch (variant) {
            case 0:
                return new CookingSuspendTask((CallbackGate) first, (mt0) second, (dt2) third, continuation, 0);
            case 1:
                return new CookingSuspendTask((io1) first, (sq1) second, (SnapshotStateList) third, continuation, 1);
            case 2:
                {
                    // For this variant and for 6, 8, 10 and the default, the new task keeps the
                    // argument in first, where s reads it.
                    CookingSuspendTask task = new CookingSuspendTask((PrefStore) second, (String) third, continuation, 2);
                    task.first = value;
                    return task;
                }
            case 3:
                // Uses the same constructor and order as at creation, so previous stays in first
                // and onChange in second.
                return new CookingSuspendTask((mt0) second, (io1) first, (io1) third, continuation);
            case 4:
                return new CookingSuspendTask((PhotoListState) first, (Context) second, (StatsViewModelHelper) third, continuation, 4);
            case 5:
                return new CookingSuspendTask((SearchViewModel) first, (mt0) second, (io1) third, continuation, 5);
            case 6:
                {
                    CookingSuspendTask task = new CookingSuspendTask((m32) second, (zx2) third, continuation, 6);
                    task.first = value;
                    return task;
                }
            case 7:
                return new CookingSuspendTask((Ready) first, (Context) second, (io1) third, continuation, 7);
            case 8:
                {
                    CookingSuspendTask task = new CookingSuspendTask((SyncSource) second, (Function1) third, continuation, 8);
                    task.first = value;
                    return task;
                }
            case 9:
                return new CookingSuspendTask((RegisterViewModel) first, (mt0) second, (io1) third, continuation, 9);
            case 10:
                {
                    CookingSuspendTask task = new CookingSuspendTask((UserConfigResponse) second, (UserCacheStore) third, continuation, 10);
                    task.first = value;
                    return task;
                }
            // Any variant not listed above is rebuilt as 11, so later copies also run the default
            // body.
            default:
                {
                    CookingSuspendTask task = new CookingSuspendTask((UserCacheStore) second, (String) third, continuation, 11);
                    task.first = value;
                    return task;
                }
        }
    }

    @Override
    public final Object f(Object arg, Object completion) {
        // arg is cast to the type s reads from first: yn1 for variants 2, 8, 10 and the default,
        // and i80 for the rest.
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                {
                    i80 scope = (i80) arg;
                    ((CookingSuspendTask) b((Continuation) completion, scope)).s(unit);
                    // Returns Unit whatever s returned. Variant 6 is the one case that passes s's
                    // value through.
                    return unit;
                }
            case 1:
                {
                    i80 scope = (i80) arg;
                    ((CookingSuspendTask) b((Continuation) completion, scope)).s(unit);
                    return unit;
                }
            case 2:
                {
                    yn1 prefs = (yn1) arg;
                    ((CookingSuspendTask) b((Continuation) completion, prefs)).s(unit);
                    return unit;
                }
            case 3:
                {
                    i80 scope = (i80) arg;
                    ((CookingSuspendTask) b((Continuation) completion, scope)).s(unit);
                    return unit;
                }
            case 4:
                {
                    i80 scope = (i80) arg;
                    ((CookingSuspendTask) b((Continuation) completion, scope)).s(unit);
                    return unit;
                }
            case 5:
                {
                    i80 scope = (i80) arg;
                    ((CookingSuspendTask) b((Continuation) completion, scope)).s(unit);
                    return unit;
                }
            case 6:
                {
                    i80 scope = (i80) arg;
                    // Returns the value of s, which for this variant is the result of its second
                    // launch.
                    return ((CookingSuspendTask) b((Continuation) completion, scope)).s(unit);
                }
            case 7:
                {
                    i80 scope = (i80) arg;
                    ((CookingSuspendTask) b((Continuation) completion, scope)).s(unit);
                    return unit;
                }
            case 8:
                {
                    yn1 prefs = (yn1) arg;
                    ((CookingSuspendTask) b((Continuation) completion, prefs)).s(unit);
                    return unit;
                }
            case 9:
                {
                    i80 scope = (i80) arg;
                    ((CookingSuspendTask) b((Continuation) completion, scope)).s(unit);
                    return unit;
                }
            case 10:
                {
                    yn1 prefs = (yn1) arg;
                    ((CookingSuspendTask) b((Continuation) completion, prefs)).s(unit);
                    return unit;
                }
            default:
                {
                    yn1 prefs = (yn1) arg;
                    ((CookingSuspendTask) b((Continuation) completion, prefs)).s(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Object s(Object result) {
        int variant = this.variant;
        Object second = this.second;
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        switch (variant) {
            case 0:
                t4.a0(result);
                // The callback in second runs only when the state in third is true and the gate in
                // first is enabled.
                if ((Boolean) ((dt2) third).getValue() && ((CallbackGate) first).enabled) {
                    ((mt0) second).a();
                }
                return unit;
            case 1:
                {
                    t4.a0(result);
                    // first holds a set of back-stack entries. An entry is marked complete only
                    // when it is no longer on the navigator's back stack and is not in the
                    // disposed list.
                    Iterable transitions = (Iterable) (Set) ((io1) first).getValue();
                    sq1 navigator = (sq1) second;
                    SnapshotStateList disposed = (SnapshotStateList) third;
                    for (Object item : transitions) {
                        NavBackStackEntry entry = (NavBackStackEntry) item;
                        if (!((List) navigator.b().getBackStack().getValue()).contains(entry) && !disposed.contains(entry)) {
                            navigator.b().markTransitionComplete(entry);
                        }
                    }
                    return unit;
                }
            case 2:
                {
                    yn1 prefs = (yn1) first;
                    t4.a0(result);
                    // prefs comes from first, set by b. The key is built by PrefStore.keyOf from
                    // the name in third and passed to prefs.d.
                    prefs.d(PrefStore.keyOf((String) third));
                    return unit;
                }
            case 3:
                {
                    dt2 current = (io1) third;
                    t4.a0(result);
                    io1 previous = (io1) first;
                    // onChange fires only when the value goes from true to false. Previous true
                    // and current false calls it; previous false and current true does not. A null
                    // onChange is skipped.
                    if ((Boolean) previous.getValue() && !(Boolean) current.getValue()) {
                        mt0 onChange = (mt0) second;
                        if (onChange != null) {
                            onChange.a();
                        }
                    }
                    Boolean value = (Boolean) current.getValue();
                    // current is copied into previous on every run, so the next run compares
                    // against this value.
                    previous.setValue(value);
                    return unit;
                }
            case 4:
                {
                    StatsViewModelHelper viewModel = (StatsViewModelHelper) third;
                    t4.a0(result);
                    // If the state or its photo list is null, the run ends with nothing done.
                    PhotoListState state = (PhotoListState) first;
                    if (state != null) {
                        Iterable photos = state.photos;
                        if (photos != null) {
                            Iterator iterator = photos.iterator();
                            Object candidate;
                            PickedPhoto photo;
                            // Finds the first photo that has no remote URL and is not uploading.
                            // candidate ends as null when every photo is either uploaded or
                            // uploading.
                            do {
                                if (!iterator.hasNext()) {
                                    candidate = null;
                                    break;
                                }
                                candidate = iterator.next();
                                photo = (PickedPhoto) candidate;
                            } while (photo.remoteUrl != null || photo.uploading);
                            PickedPhoto pending = (PickedPhoto) candidate;
                            if (pending == null) {
                                return unit;
                            }
                            String photoUri = pending.uri;
                            Context context = (Context) second;
                            Uri uri = Uri.parse(photoUri);
                            Object fileResult;
                            try {
                                // Any failure while reading the size or working with the file is
                                // caught below and ends in the failed-photo path.
                                kx1 size = ImageFiles.readSize(context, uri);
                                Object lengthResult;
                                try {
                                    // An error while reading the length only drops the length. It
                                    // does not fail the photo.
                                    AssetFileDescriptor descriptor = context.getContentResolver()
                                            .openAssetFileDescriptor(uri, "r");
                                    if (descriptor == null) {
                                        lengthResult = null;
                                    } else {
                                        try {
                                            lengthResult = descriptor.getLength();
                                        } catch (Throwable e) {
                                            el.z(descriptor, e);
                                            throw e;
                                        }
                                        descriptor.close();
                                    }
                                } catch (Throwable e) {
                                    lengthResult = new fg2(e);
                                }
                                // A failure, a null descriptor, or a length of 0 or less all leave
                                // length null.
                                Long length = (Long) (lengthResult instanceof fg2 ? null : lengthResult);
                                if (length == null || length.longValue() <= 0L) {
                                    length = null;
                                }
                                // Images up to 2560 px and 10 MiB are copied as they are, others get compressed
                                if (size != null && length != null) {
                                    // Example: a 3000x2000 image has a longest side of 3000 and is
                                    // compressed. A 2000x1500 image of 4 MB is copied, and the
                                    // same image at 12 MB is compressed.
                                    if (Math.max(((Number) size.d).intValue(), ((Number) size.e).intValue()) <= 2560) {
                                        long maxBytes = 10485760L;
                                        // Any value modulo 1 is 0, so step is 0 and maxBytes stays
                                        // at 10485760.
                                        if (1L < 10485760L) {
                                            long remainder = 10485760L % 1L;
                                            long step = (remainder < 0L ? remainder + 1L : remainder) % 1L;
                                            maxBytes = 10485760L - (step < 0L ? step + 1L : step);
                                        }
                                        long bytes = length;
                                        if (1L <= bytes && bytes <= maxBytes) {
                                            fileResult = ImageFiles.copyToCache(context, uri);
                                        } else {
                                            fileResult = ImageFiles.compressToCache(context, uri, size);
                                        }
                                    } else {
                                        fileResult = ImageFiles.compressToCache(context, uri, size);
                                    }
                                } else {
                                    // When either the size or the length is unknown, the file is
                                    // copied without compression.
                                    fileResult = ImageFiles.copyToCache(context, uri);
                                }
                            } catch (Throwable e) {
                                fileResult = new fg2(e);
                            }
                            // A caught failure and a null from the ImageFiles calls both count as
                            // no file.
                            File file = (File) (fileResult instanceof fg2 ? null : fileResult);
                            if (file == null) {
                                // Shows the failure toast and has the view model mark this uri as
                                // failed, then ends the run.
                                Toasts.show(1800L,
                                        "\u56fe\u7247\u8bfb\u53d6\u5931\u8d25\u6216\u8fc7\u5927\uff0c\u8bf7\u6362\u4e00\u5f20\u8bd5\u8bd5",
                                        false);
                                viewModel.markFailed(photoUri);
                                return unit;
                            }
                            // Reads the view model's state again, since it may have changed while
                            // the file was prepared. The upload runs only if the same uri is still
                            // present, still has no remote URL and is not uploading.
                            Object current = viewModel.state.getValue();
                            PhotoListState latest;
                            if (current instanceof PhotoListState) {
                                latest = (PhotoListState) current;
                            } else {
                                latest = null;
                            }
                            if (latest == null) {
                                return unit;
                            }
                            Iterator latestIterator = latest.photos.iterator();
                            Object match;
                            do {
                                if (!latestIterator.hasNext()) {
                                    match = null;
                                    break;
                                }
                                match = latestIterator.next();
                            } while (!Objects.equals(((PickedPhoto) match).uri, photoUri));
                            PickedPhoto matched = (PickedPhoto) match;
                            if (matched == null || matched.remoteUrl != null || matched.uploading) {
                                return unit;
                            }
                            // Hands the prepared file and the uri to ViewModelTask with code 21,
                            // launched in the view model's viewModelScope.
                            nt.Q(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null, new ViewModelTask(viewModel, file, photoUri, null, 21), 3);
                            return unit;
                        }
                    }
                    return unit;
                }
            case 5:
                t4.a0(result);
                // Only when third is true: shows the toast, sets loginSuccess back to false, and
                // then runs the callback in second.
                if ((Boolean) ((io1) third).getValue()) {
                    Toasts.show(2200L, "\u6b22\u8fce\u56de\u6765", true);
                    MutableStateFlow loginSuccess = ((SearchViewModel) first).loginSuccess;
                    Boolean reset = Boolean.FALSE;
                    loginSuccess.setValue(reset);
                    ((mt0) second).a();
                }
                return unit;
            case 6:
                {
                    t4.a0(result);
                    i80 scope = (i80) first;
                    m32 source;
                    zx2 target;
                    // Starts two i70 jobs over the same source and target, with codes 1 and 2.
                    // Both use CoroutineStart.UNDISPATCHED, so each runs in the current thread up
                    // to its first suspension before the next statement.
                    i70 firstJob = new i70(source = (m32) second, target = (zx2) third, null, 1);
                    CoroutineStart start = CoroutineStart.UNDISPATCHED;
                    nt.Q(scope, null, start, firstJob, 1);
                    return nt.Q(scope, null, start, new i70(source, target, null, 2), 1);
                }
            case 7:
                {
                    t4.a0(result);
                    io1 installedPath = (io1) third;
                    String previousPath = (String) installedPath.getValue();
                    String apkPath = ((Ready) first).apkPath;
                    // The new path is stored before anything is launched. A rerun with the same
                    // apkPath therefore skips the installer, and the path stays stored even if a
                    // later step returns null.
                    if (!Objects.equals(previousPath, apkPath)) {
                        installedPath.setValue(apkPath);
                        Context context = (Context) second;
                        File file = new File(apkPath);
                        // Resolves the FileProvider content URI of the APK before starting the installer
                        jo0 strategy = FileProvider.c(context, context.getPackageName() + ".fileprovider", 0);
                        String canonicalPath;
                        try {
                            canonicalPath = file.getCanonicalPath();
                        } catch (IOException e) {
                            Preconditions.failArgument(file, "Failed to resolve canonical path for ");
                            return null;
                        }
                        Map.Entry root = null;
                        // Of the roots whose path, followed by a slash, is a prefix of the file's
                        // canonical path, the longest one wins. Both sides are passed through
                        // FileProvider.a before the comparison.
                        for (Object item : strategy.b.entrySet()) {
                            Map.Entry candidate = (Map.Entry) item;
                            String path = ((File) candidate.getValue()).getPath();
                            if (FileProvider.a(canonicalPath).startsWith(FileProvider.a(path).concat("/"))
                                    && (root == null || path.length() > ((File) root.getValue()).getPath().length())) {
                                root = candidate;
                            }
                        }
                        // With no matching root, the run returns null after
                        // Preconditions.illegalArgument, and no installer is started.
                        if (root == null) {
                            Preconditions.illegalArgument(yt.l("Failed to find configured root that contains ", canonicalPath));
                            return null;
                        }
                        String rootPath = ((File) root.getValue()).getPath();
                        // A root path that ends in a slash already stops right before the relative
                        // part. Otherwise one more character is skipped for the separator.
                        String relativePath = rootPath.endsWith("/") ? canonicalPath.substring(rootPath.length())
                                : canonicalPath.substring(rootPath.length() + 1);
                        // The root name is fully encoded, while slashes in the relative path are
                        // kept as separators.
                        String encodedPath = Uri.encode((String) root.getKey()) + "/" + Uri.encode(relativePath, "/");
                        Uri uri = new Uri.Builder().scheme("content").authority(strategy.a).encodedPath(encodedPath).build();
                        Intent intent = new Intent("android.intent.action.INSTALL_PACKAGE")
                                .setDataAndType(uri, "application/vnd.android.package-archive").addFlags(268435457);
                        context.startActivity(intent);
                    }
                    return unit;
                }
            case 8:
                {
                    yn1 prefs = (yn1) first;
                    t4.a0(result);
                    SyncSource pref = (SyncSource) second;
                    // Reads, changes and writes back one JSON list of PendingSyncSerializer
                    // entries, stored under the key that second provides.
                    Json json = pref.getJson();
                    Preferences.Key key = pref.getKey();
                    String stored = (String) prefs.c(key);
                    List list;
                    if (stored != null) {
                        Object decoded;
                        try {
                            KSerializer entrySerializer = PendingSyncSerializer.INSTANCE;
                            decoded = (List) json.decodeFromString(BuiltinSerializersKt.ListSerializer(entrySerializer), stored);
                        } catch (Throwable e) {
                            decoded = new fg2(e);
                        }
                        list = (List) (!(decoded instanceof fg2) ? decoded : null);
                        // A missing entry or JSON that cannot be decoded falls back to vk0.d, so
                        // the function in third still runs.
                        if (list == null) {
                            list = vk0.d;
                        }
                    } else {
                        list = vk0.d;
                    }
                    KSerializer serializer = PendingSyncSerializer.INSTANCE;
                    // The function's result replaces the stored string, and this also happens when
                    // decoding failed.
                    prefs.e(key, json.encodeToString(BuiltinSerializersKt.ListSerializer(serializer), ((Function1) third).invoke(list)));
                    return unit;
                }
            case 9:
                t4.a0(result);
                if ((Boolean) ((io1) third).getValue()) {
                    Toasts.show(2200L, "\u6ce8\u518c\u6210\u529f\uff0c\u5f00\u59cb\u5efa\u5e93\u5427", true);
                    MutableStateFlow registerSuccess = ((RegisterViewModel) first).registerSuccess;
                    Boolean reset = Boolean.FALSE;
                    registerSuccess.setValue(reset);
                    ((mt0) second).a();
                }
                return unit;
            case 10:
                {
                    yn1 prefs = (yn1) first;
                    t4.a0(result);
                    UserConfigResponse response = (UserConfigResponse) second;
                    // Null fields are not written, so any earlier values under those keys remain.
                    // isDefault is written without a null check.
                    String spiceLevel = response.getSpiceLevel();
                    if (spiceLevel != null) {
                        prefs.e(UserCacheStore.SPICE_LEVEL, spiceLevel);
                    }
                    String oiliness = response.getOiliness();
                    if (oiliness != null) {
                        prefs.e(UserCacheStore.OILINESS, oiliness);
                    }
                    Number monthlyGoal = response.getMonthlyGoal();
                    if (monthlyGoal != null) {
                        int intValue = monthlyGoal.intValue();
                        Integer goal = Integer.valueOf(intValue);
                        prefs.e(UserCacheStore.MONTHLY_GOAL, goal);
                    }
                    Boolean isDefault = response.isDefault();
                    prefs.e(UserCacheStore.IS_DEFAULT, isDefault);
                    // Stores the time as epoch seconds from the store's clock. This value is the
                    // same whatever zone is used to get it.
                    long toEpochSecond = ((UserCacheStore) third).clock.instant().atZone(ZoneId.systemDefault()).toEpochSecond();
                    Long savedAt = Long.valueOf(toEpochSecond);
                    prefs.e(UserCacheStore.CONFIG_SAVED_AT, savedAt);
                    return unit;
                }
            default:
                {
                    yn1 prefs = (yn1) first;
                    t4.a0(result);
                    // For the user id in third, passes the four stats keys and then the four
                    // profile keys to prefs.d, one call per field.
                    Iterable<String> statsFields = Arrays.asList(new String[]{"id", "recipe_count", "companion_days", "updated_at"});
                    String userId = (String) third;
                    for (String field : statsFields) {
                        prefs.d(UserCacheStore.statsKey(userId, field));
                    }
                    Iterator<String> iterator = Arrays.asList(new String[]{"username", "email", "display_name", "avatar_url"}).iterator();
                    while (iterator.hasNext()) {
                        prefs.d(UserCacheStore.profileKey(userId, iterator.next()));
                    }
                    return unit;
                }
        }
    }
}
