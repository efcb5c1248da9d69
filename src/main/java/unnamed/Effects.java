package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** LaunchedEffect(key, block) (el.j). */
public final class Effects {
    private Effects() {
    }

    public static void launchedEffect(Composer composer, Function2 block, Object key) {
        el.j(composer, block, key);
    }

    /** rememberLauncherForActivityResult for the photo picker. */
    public static ResultLauncher rememberLauncher(ContractVariant contract, kotlin.jvm.functions.Function1 onResult, Composer composer) {
        return new ResultLauncher(RecordScreenBridges.recordPhotoLauncher(contract, onResult, composer, 0));
    }
}
