/*
 * Creates four composable lambdas once, at class load, each under a fixed key and untracked, so
 * every dialog that uses them shares the same instances. The two button slots draw nothing, and
 * each header slot renders one fixed string through ShellBridges.dialogText.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

/**
 * The update host's fixed dialog slots: the progress dialog's header and its (empty) buttons, which offer
 * nothing while the download runs, and the error dialog's header.
 */
public final class ComposableSingletons {
    private ComposableSingletons() {
    }

    /**
     * Returns Unit without emitting anything, so this slot shows no button and offers no action.
     */
    public static final ComposableLambda FAILED_CONFIRM_BUTTON = ComposableLambdaKt.composableLambdaInstance(-1452890183, false,
            (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> Unit.INSTANCE);
    /**
     * Has the same empty body as the slot above, under the next key.
     */
    public static final ComposableLambda FAILED_DISMISS_BUTTON = ComposableLambdaKt.composableLambdaInstance(-1452890182, false,
            (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> Unit.INSTANCE);
    public static final ComposableLambda FAILED_HEADER = ComposableLambdaKt.composableLambdaInstance(-1452890181, false,
            (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
                // The composer arrives as an Object and is cast back to a Composer; the changed
                // argument is ignored and 0 is passed on.
                ShellBridges.dialogText("正在下载更新", (androidx.compose.runtime.Composer) composer, 0);
                return Unit.INSTANCE;
            });
    public static final ComposableLambda ERROR_HEADER = ComposableLambdaKt.composableLambdaInstance(-1452890180, false,
            (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
                // Follows the same call shape as the header above, with the update-failed text.
                ShellBridges.dialogText("更新失败", (androidx.compose.runtime.Composer) composer, 0);
                return Unit.INSTANCE;
            });
}
