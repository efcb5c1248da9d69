package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** LaunchedEffect(key, block) (el.j). */
public final class Effects {
    private Effects() {
    }

    public static void launchedEffect(Composer composer, Function2 block, Object key) {
        el.j(composer, block, key);
    }

    /** LaunchedEffect(key) running [block]. */
    public static void launched(Composer composer, SuspendBlock block, Object key) {
        ChatBridges.launched(key, block, composer, 0);
    }

    /** LaunchedEffect(key1, key2) running [block]. */
    public static void launched2(Object key1, Object key2, SuspendBlock block, Composer composer) {
        ChatBridges.launched2(key1, key2, block, composer, 0);
    }

    /** SideEffect. */
    public static void sideEffect(Function0 effect, Composer composer) {
        ChatBridges.sideEffect(effect, composer, 0);
    }

    /** Kind 0: padding by the status bar (the top bar); kind 1: size changes animated (a menu card). */
    public static UiModifier insetsPadding(Modifier modifier, int kind) {
        return kind == 0 ? ChatBridges.statusBarsPadding(UiModifier.unwrap(modifier))
                : ChatBridges.animateContentSize(UiModifier.unwrap(modifier));
    }

    /** rememberLauncherForActivityResult for the photo picker. */
    public static ResultLauncher rememberLauncher(ContractVariant contract, kotlin.jvm.functions.Function1 onResult, Composer composer) {
        return new ResultLauncher(RecordScreenBridges.recordPhotoLauncher(contract, onResult, composer, 0));
    }
}
