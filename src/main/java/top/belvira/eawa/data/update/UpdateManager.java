/*
 * Checks a remote manifest for a newer app build and fetches it, publishing each step as a state
 * that observers read through stateFlow. checkForUpdate downloads, parses and stores the manifest,
 * and startDownload later uses that stored manifest. startDownload first tries a binary patch
 * against the installed APK when the patch targets the current version code, and falls back to a
 * full APK download otherwise or when the patch fails. Both paths write into the update_apk cache
 * folder and check a SHA-256 hash before publishing Ready with the file path. All network calls
 * block the calling thread.
 */
package top.belvira.eawa.data.update;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.Response;
import okhttp3.ResponseBody;
import unnamed.Repository;
import unnamed.Closeables;
import unnamed.UpdateCountDispatcher;
import kotlinx.coroutines.flow.MutableStateFlow;
import unnamed.Preconditions;
import unnamed.UpdateAvailable;
import kotlin.ranges.RangesKt;
import unnamed.Checking;
import unnamed.Patching;
import unnamed.BsDiffPatcher;
import unnamed.Builders;
import unnamed.Idle;
import unnamed.Ready;
import unnamed.ReadOnlyStateFlow;
import unnamed.UpToDate;
import kotlin.text.StringsKt;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import kotlin.jvm.functions.Function1;

import top.belvira.eawa.data.ServerSettings;

public final class UpdateManager {
    public final Context context;
    public final OkHttpClient httpClient;
    public final String manifestUrl;
    /**
     * Backing state written by the operations below; stateFlow wraps this same flow for observers.
     */
    public final MutableStateFlow mutableState;
    /**
     * Set only after a manifest parses, and read by startDownload; null means no check has
     * succeeded yet.
     */
    public UpdateManifest manifest;
    public final ReadOnlyStateFlow stateFlow;
    public final Repository gson = new Repository();
    /**
     * Set from the last checkForUpdate call; it decides whether an up-to-date result is published
     * as UpToDate or as Idle.
     */
    public boolean forceUpdate = false;

    public UpdateManager(Context context) {
        this.context = context;
        this.manifestUrl = ServerSettings.resolve("https://app-updates.example/download/manifest.json");
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        // Connecting fails after 10 seconds, while a read may wait up to 60 seconds for data on a
        // large download.
        builder.connectTimeout(10L, unit);
        builder.readTimeout(60L, unit);
        this.httpClient = builder.build();
        MutableStateFlow state = Builders.mutableStateFlow(Idle.INSTANCE);
        this.mutableState = state;
        this.stateFlow = new ReadOnlyStateFlow(state);
    }

    /**
     * Publishes Checking, then UpdateAvailable, UpToDate or Idle. For example, manifest version 42
     * against installed 41 gives UpdateAvailable; 41 against 41 gives UpToDate when force is true
     * and Idle otherwise. A non-success status, an empty body, a null parse or any exception ends
     * in Idle.
     */
    public final void checkForUpdate(boolean force) {
        Idle idle = Idle.INSTANCE;
        this.forceUpdate = force;
        this.mutableState.setValue(Checking.INSTANCE);
        try {
            OkHttpClient client = this.httpClient;
            Request.Builder builder = new Request.Builder();
            builder.url(this.manifestUrl);
            Request request = builder.build();
            client.getClass();
            // execute() blocks the calling thread until the response arrives.
            Response response = client.newCall(request).execute();
            String body = null;
            try {
                try {
                    if (response.isSuccessful()) {
                        ResponseBody rb = response.body();
                        if (rb != null) {
                            // The body is read in full here, before the response is closed below.
                            body = rb.string();
                        }
                    }
                } catch (Throwable th) {
                    // On a read error the response is closed with the error attached, and the
                    // error is rethrown to the handler below.
                    Closeables.closeFinally(response, th);
                    throw th;
                }
                response.close();
                UpdateManifest mnf = body != null ? this.gson.fromJson(body, UpdateManifest.class) : null;
                if (mnf == null) {
                    this.mutableState.setValue(idle);
                    return;
                }
                this.manifest = mnf;
                this.mutableState.setValue(mnf.getVersionCode() > currentVersionCode() ? new UpdateAvailable(mnf) : this.forceUpdate ? UpToDate.INSTANCE : idle);
            } catch (Exception e) {
                Log.w("UpdateManager", "check update failed", e);
                this.mutableState.setValue(idle);
            }
        } catch (Exception e2) {
            Log.w("UpdateManager", "check update failed", e2);
            this.mutableState.setValue(idle);
        }
    }

    /**
     * Installed version code as a long: API 28 and later use getLongVersionCode, and older
     * releases widen the int versionCode. A lookup failure such as NameNotFoundException is
     * rethrown unchecked.
     */
    public final long currentVersionCode() {
        try {
            if (Build.VERSION.SDK_INT >= 28) {
                PackageInfo pi = this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0);
                return pi.getLongVersionCode();
            }
            PackageInfo pi2 = this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0);
            return pi2.versionCode;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Needs a manifest from an earlier successful checkForUpdate; without one it returns to Idle.
     */
    public final void startDownload() {
        UpdateManifest mnf = this.manifest;
        if (mnf == null) {
            this.mutableState.setValue(Idle.INSTANCE);
            return;
        }
        UpdateManifest.PatchInfo patch = mnf.getPatch();
        // A patch is used only when it was built from exactly the installed version, because it is
        // applied to the installed APK's bytes.
        if (patch != null && patch.getFromVersionCode() == currentVersionCode()) {
            try {
                File patchedFile = applyPatch(patch);
                // The second Ready argument is true for a patched result and false for a full
                // download.
                this.mutableState.setValue(new Ready(Objects.requireNonNull(patchedFile.getAbsolutePath()), true));
                return;
            } catch (Exception e) {
                Log.w("UpdateManager", "incremental update failed, falling back to full", e);
            }
        }
        try {
            File downloadedFile = downloadFull(mnf);
            this.mutableState.setValue(new Ready(Objects.requireNonNull(downloadedFile.getAbsolutePath()), false));
        } catch (Exception e2) {
            Log.e("UpdateManager", "full download failed", e2);
            MutableStateFlow mutableStateFlow = this.mutableState;
            String message = e2.getMessage();
            if (message == null) {
                // Fixed message used when the exception carries none.
                message = "下载失败，请稍后重试";
            }
            mutableStateFlow.getClass();
            this.mutableState.setValue(new ErrorState(message));
        }
    }

    /**
     * Saves the full APK as update_apk/update.apk in the cache dir, replacing any earlier file,
     * then hashes it. The comparison ignores case, so upper- and lowercase hex both match.
     */
    public final File downloadFull(UpdateManifest mnf) throws IOException {
        File dir = new File(this.context.getCacheDir(), "update_apk");
        dir.mkdirs();
        File dest = new File(dir, "update.apk");
        downloadToFile(mnf.getFull().getUrl(), dest, new UpdateCountDispatcher(this, 0));
        String sha = UpdateFiles.computeSha256(dest);
        // An empty checksum in the manifest skips verification.
        if (!StringsKt.isBlank(mnf.getFull().getSha256()) && !sha.equalsIgnoreCase(mnf.getFull().getSha256())) {
            // A file that fails the check is deleted, so a later call does not find it in the
            // cache.
            dest.delete();
            Preconditions.illegalArgument("downloaded apk sha256 mismatch: ".concat(sha));
            return null;
        }
        return dest;
    }

    /**
     * Downloads the patch to update.patch and applies it to the installed APK, building update.apk
     * in the same folder full downloads use. It returns that file only if its SHA-256 matches the
     * patch entry; unlike downloadFull, the hash is always compared here.
     */
    public final File applyPatch(UpdateManifest.PatchInfo patch) throws PackageManager.NameNotFoundException, IOException {
        try {
            File dir = new File(this.context.getCacheDir(), "update_apk");
            dir.mkdirs();
            File patchFile = new File(dir, "update.patch");
            downloadToFile(patch.getUrl(), patchFile, new UpdateCountDispatcher(this, 1));
            ApplicationInfo appInfo = this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0).applicationInfo;
            // applicationInfo on a PackageInfo can be null, so it is checked before sourceDir is
            // read.
            if (appInfo == null) {
                Preconditions.illegalArgument("applicationInfo unavailable");
                return null;
            }
            // The installed APK is the base the patch is applied to.
            File oldApk = new File(appInfo.sourceDir);
            File dir2 = new File(this.context.getCacheDir(), "update_apk");
            dir2.mkdirs();
            File newApk = new File(dir2, "update.apk");
            MutableStateFlow mutableStateFlow = this.mutableState;
            Patching patching = new Patching(55, true);
            mutableStateFlow.getClass();
            // Observers see Patching once the patch file has finished downloading and while the
            // patch is applied.
            this.mutableState.setValue(patching);
            // Streams are opened in the order old APK, patch, output and closed in reverse; on
            // failure, closeFinally closes each one with the error attached before it is rethrown.
            RandomAccessFile oldRaf = new RandomAccessFile(oldApk, "r");
            try {
                FileInputStream patchIn = new FileInputStream(patchFile);
                try {
                    FileOutputStream newOut = new FileOutputStream(newApk);
                    try {
                        BsDiffPatcher.applyPatch(oldRaf, patchIn, newOut, patchFile.length());
                    } catch (Throwable th) {
                        Closeables.closeFinally(newOut, th);
                        throw th;
                    }
                    newOut.close();
                } catch (Throwable th3) {
                    Closeables.closeFinally(patchIn, th3);
                    throw th3;
                }
                patchIn.close();
            } catch (Throwable th5) {
                Closeables.closeFinally(oldRaf, th5);
                throw th5;
            }
            oldRaf.close();
            // The output is hashed only after all three streams are closed, so the file is
            // complete on disk.
            String sha = UpdateFiles.computeSha256(newApk);
            if (sha.equalsIgnoreCase(patch.getSha256OfNewApk())) {
                return newApk;
            }
            newApk.delete();
            Preconditions.illegalArgument("patched apk sha256 mismatch: ".concat(sha));
            return null;
        } catch (Throwable th6) {
            throw rethrowUnchecked(th6);
        }
    }

    /**
     * Streams the response body into dest in 64 KiB chunks and reports whole-percent progress to
     * onProgress. A status outside 200–299 throws IllegalStateException with the code, and once a
     * response exists, any error closes it before propagating unchecked.
     */
    public final void downloadToFile(String url, File dest, Function1 onProgress) throws IOException {
        try {
            Request.Builder builder = new Request.Builder();
            builder.url(url);
            Request request = builder.build();
            OkHttpClient client = this.httpClient;
            client.getClass();
            Response response = client.newCall(request).execute();
            ResponseBody body = response.body();
            try {
                if (!response.isSuccessful()) {
                    throw new IllegalStateException("下载失败 (HTTP " + response.code() + ")");
                }
                // contentLength is -1 when the server sends no length, which turns off progress
                // reporting below.
                long total = body != null ? body.contentLength() : -1L;
                body.getClass();
                InputStream inputStream = body.source().inputStream();
                try {
                    FileOutputStream out = new FileOutputStream(dest);
                    try {
                        byte[] buffer = new byte[65536];
                        long downloaded = 0;
                        while (true) {
                            int n = inputStream.read(buffer);
                            if (n < 0) {
                                break;
                            }
                            out.write(buffer, 0, n);
                            downloaded += n;
                            // Progress is only reported when the content length is known.
                            if (total > 0) {
                                // Multiplying before dividing keeps precision in long arithmetic:
                                // 32768 of 65536 bytes gives 3276800 / 65536 = 50. coerceIn clamps
                                // the result to 0..100 if more bytes arrive than announced.
                                onProgress.invoke(Integer.valueOf(RangesKt.coerceIn((int) ((100 * downloaded) / total), 0, 100)));
                            }
                        }
                    } catch (Throwable th) {
                        Closeables.closeFinally(out, th);
                        throw th;
                    }
                    out.close();
                } catch (Throwable th3) {
                    Closeables.closeFinally(inputStream, th3);
                    throw th3;
                }
                inputStream.close();
            } catch (Throwable th5) {
                Closeables.closeFinally(response, th5);
                throw th5;
            }
            response.close();
        } catch (Throwable th7) {
            throw rethrowUnchecked(th7);
        }
    }

    /**
     * Clears only ErrorState or UpToDate; Checking, Patching, UpdateAvailable, Ready and Idle are
     * left as they are.
     */
    public final void reset() {
        if ((this.mutableState.getValue() instanceof ErrorState) || (this.mutableState.getValue() instanceof UpToDate)) {
            this.mutableState.setValue(Idle.INSTANCE);
        }
    }

    /** Throws any throwable without the caller having to declare it. */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged; callers write
        // throw rethrowUnchecked(...) so their code path ends there.
        throw (T) th;
    }
}
