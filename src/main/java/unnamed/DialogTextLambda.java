package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import top.belvira.eawa.data.update.UpdateManager;

/**
 * Texts and the close button of the update host's dialogs: 4 the offer's title (with the new version's name),
 * 5 the progress of a download or patch, 6 the error dialog's close button (the manager is reset), 7 the error's
 * message.
 */
public final class DialogTextLambda implements SuspendFunction2 {
    public final int kind;
    public final Object arg;

    public DialogTextLambda(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        switch (kind) {
            case 4:
                ShellBridges.dialogText("发现新版本 " + ((UpdateAvailable) arg).release.getVersionName(), composer, 0);
                break;
            case 5:
                ShellBridges.progressText(((UpdateFailed) arg).getProgress(), composer, 0);
                break;
            case 6:
                UpdateManager manager = (UpdateManager) arg;
                ShellBridges.dialogButton("关闭", () -> {
                    manager.reset();
                    return Unit.INSTANCE;
                }, composer, 0);
                break;
            default:
                ShellBridges.dialogText(((UpdateError) arg).getErrorMessage(), composer, 0);
                break;
        }
        return Unit.INSTANCE;
    }
}
