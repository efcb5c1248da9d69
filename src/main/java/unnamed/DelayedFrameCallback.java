/*
 * Frame callback with two modes, chosen by the constructor used. Kind 0 schedules a profile
 * install task for the stored context on the main looper. Kind 1 just runs the stored runnable
 * when the frame arrives.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import androidx.profileinstaller.ProfileInstallerInitializer;

import java.util.Random;

public final class DelayedFrameCallback implements Choreographer.FrameCallback {
    public final int kind;
    public final Object payload;

    public DelayedFrameCallback(ProfileInstallerInitializer initializer, Context context) {
        this.kind = 0;
        this.payload = context;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        switch (this.kind) {
            case 0:
                Context context = (Context) this.payload;
                // From API 28 an asynchronous handler is used, so its messages are not held back
                // by sync barriers; older versions get a plain handler on the main looper.
                Handler handler = Build.VERSION.SDK_INT >= 28 ? Handler.createAsync(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
                // Posts the task after a randomized delay of 5 to 6 seconds.
                int jitter = new Random().nextInt(Math.max(1000, 1));
                handler.postDelayed(new ProfileInstallTask(context, 0), jitter + 5000);
                return;
            default:
                ((Runnable) this.payload).run();
                return;
        }
    }

    public DelayedFrameCallback(Runnable runnable) {
        this.kind = 1;
        this.payload = runnable;
    }
}
