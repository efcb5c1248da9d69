package unnamed;

import android.net.Uri;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

import java.io.File;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;

/**
 * The composables SharedUtils.kt calls with its composer (Kotlin code compiled without @Composable can't call
 * them): the photo picker's launcher, the complete screen's section label, multi-line field and file image
 * (SharedUtilsWidgets), and Result.throwOnFailure, which Kotlin keeps internal.
 */
public final class SharedUtilsUi {
    /** The box scope a box's content runs in (Kotlin keeps BoxScopeInstance internal). */
    public static final androidx.compose.foundation.layout.BoxScope BOX_SCOPE = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;

    private SharedUtilsUi() {
    }

    public static ManagedActivityResultLauncher<PickVisualMediaRequest, Uri> rememberLauncher(ActivityResultContracts.PickVisualMedia contract,
            Function1<Object, kotlin.Unit> onResult, Composer composer) {
        return ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, onResult::invoke, composer, 0);
    }

    public static void sectionLabel(String title, String hint, Composer composer, int changed) {
        SharedUtilsWidgets.sectionLabel(title, hint, composer, 0);
    }

    public static void multilineField(String value, Function1<Object, kotlin.Unit> onValueChange, String placeholder, Integer maxLength,
            int minLines, Composer composer) {
        SharedUtilsWidgets.multilineField(value, onValueChange::invoke, placeholder, maxLength, minLines, composer, 0);
    }

    public static void fileImage(File file, String contentDescription, Modifier modifier, ContentScale contentScale, Composer composer) {
        SharedUtilsWidgets.fileImage(file, contentDescription, modifier, contentScale, composer, 0);
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
