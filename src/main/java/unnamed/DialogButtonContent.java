/*
 * Composable content for the update offer's confirm button: a dialog button whose click runs
 * ManifestLambda kind 1 with the coroutine scope and update manager.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

import top.belvira.eawa.data.update.UpdateManager;

/** The update offer's confirm button (kind 6): "立即更新" starts the download. */
public final class DialogButtonContent implements SuspendFunction2 {
    public final Object dismissedVersion;
    public final UpdateAvailable offer;
    public final CoroutineScope scope;
    public final UpdateManager manager;
    public final int kind;

    public DialogButtonContent(Object dismissedVersion, UpdateAvailable offer, CoroutineScope scope, UpdateManager manager, int kind) {
        this.dismissedVersion = dismissedVersion;
        this.offer = offer;
        this.scope = scope;
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // A new ManifestLambda is built on each composition, with kind 1 choosing its behaviour;
        // the button is composed with changed flags of 0.
        ShellBridges.dialogButton("立即更新", new ManifestLambda(scope, manager, 1), (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
