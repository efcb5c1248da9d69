package unnamed;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

/** The modal bottom sheet's content under the tree's name (ModalSheetParts.ModalSheetContent). */
public final class ComposeContent {
    private ComposeContent() {
    }

    /** The tree passes one changed mask; it covers the first ten parameters, the rest are compared. */
    public static void b(AnimationRunner predictiveBackProgress, CoroutineScope scope, Function0 animateToDismiss,
            Function1 settleToDismiss, Modifier modifier, SheetState sheetState, float sheetMaxWidth, Shape shape,
            long containerColor, long contentColor, float tonalElevation, Function2 dragHandle,
            Function2 contentWindowInsets, Function3 content, Composer composer, int changed) {
        ModalSheetParts.ModalSheetContent(predictiveBackProgress, scope, animateToDismiss, settleToDismiss, modifier,
                sheetState, sheetMaxWidth, shape, containerColor, contentColor, tonalElevation, dragHandle,
                contentWindowInsets, content, composer, changed, 0);
    }
}
