package unnamed

/** An image upload in the recipe editor: which image (-1 the cover, else the step's or ingredient's index), its percent and local file. */
data class UploadProgress(
    @JvmField val index: Int,
    @JvmField val percent: Int,
    @JvmField val localPath: String,
)
