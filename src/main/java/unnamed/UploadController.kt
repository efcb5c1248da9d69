package unnamed

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/** What adding photos to a finished cooking record needs from its screen (the record detail's view model). */
interface UploadController {
    val imageUploader: ImageUploader
    val planRepository: CookingPlanRemoteDataSource
    val loading: MutableStateFlow<Boolean>
    val messages: MutableSharedFlow<UiMessage>

    /** Leaves the photo picker once the photos are attached. */
    fun finish()
}

/** A one-off text for the screen's toast. */
data class UiMessage(val text: String)

/** Where a recipe list page is sent once loaded. */
typealias RecipeChannel = SendChannel<RecipeResponseWrapper>
