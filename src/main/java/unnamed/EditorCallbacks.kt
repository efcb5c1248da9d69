package unnamed

/*
 * The callbacks of the recipe editor's step and caution image uploads (PageLoadAction cases 0 and 1, started
 * when an image is picked for a step or a caution: AppLambda's image-pick handler).
 */

/**
 * An item image upload's progress (0-1) into its upload state, keeping its index and file: kind 0 a caution's
 * (exportState), 2 a step's (shareState).
 */
class EditorCallback(private val viewModel: RecipeEditorViewModel, private val kind: Int) : Lambda1 {
    override fun invoke(progress: Any?): Any? {
        val state = if (kind == 0) viewModel.exportState else viewModel.shareState
        val upload = state.value as UploadProgress?
        if (upload != null) state.value = upload.copy(percent = ((progress as Float) * 100).toInt())
        return Unit
    }
}

/**
 * An item image upload's objectName into the draft: kind 0 the caution at [index], 1 the step at [index]
 * (an item that is gone by then is left alone).
 */
class IndexedEditorCallback(private val index: Int, private val kind: Int, private val viewModel: RecipeEditorViewModel) : Lambda1 {
    override fun invoke(objectName: Any?): Any? {
        editItems(viewModel, kind == 0, index) { StepItem.copy(it, null, null, objectName as String?, false, false, false, 0x7f and 8.inv()) }
        return Unit
    }
}
