package unnamed;

/**
 * The lifecycle an image request is bound to (androidx Lifecycle); also the aligned progress content that
 * ComposeLambda shows under this name.
 */
public abstract class ScreenContent extends androidx.lifecycle.Lifecycle {

    /** A progress indicator placed by the alignment (ComposeLambda's default kind). */
    public static void renderAlignedContent(androidx.compose.ui.Modifier modifier, ComposeAlignment alignment,
            androidx.compose.runtime.Composer composer, int changed) {
        ShellScreens.alignedContent(modifier, alignment, composer, changed & 1);
    }

    /** The nickname editor (ComposeLambda kind 14): each edit goes through ActionHandler's nickname handler (kind 20). */
    @SuppressWarnings("unchecked")
    public static void renderNicknameScreen(kotlin.jvm.functions.Function0 onBack, NicknameViewModel viewModel, androidx.compose.runtime.Composer composer, int changed) {
        ActionHandler onChange = new ActionHandler(1, viewModel, NicknameViewModel.class, "onNicknameChange",
                "onNicknameChange(Ljava/lang/String;)V", 0, 0, 20);
        ShellScreens.nicknameScreen(onBack, viewModel.nicknameInput, viewModel.nicknameError, onChange,
                new ActionDispatchTask(0, viewModel, NicknameViewModel.class, "submit", "submit()V", 0, 0, 12), composer, changed & 1);
    }
}
