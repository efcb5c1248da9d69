package unnamed

import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import top.belvira.eawa.data.dto.CookingPlanCompleteRequest
import top.belvira.eawa.data.dto.CookingPlanResponse

/** The complete screen's plan source (recent plans, then history) under the view model's name for it. */
typealias CookingPlanStatusApi = CookingPlanRepository

/** A queued completion's payload under the view model's name for it. */
typealias CookingCompletePayload = top.belvira.eawa.data.sync.PendingCompletionPayload

/**
 * The complete screen's state: the plan being completed ([response]), what the cook entered (note [remark],
 * [summary] of what to improve, local [photos] paths), whether the device is [offline], and the load/submit flags.
 */
data class CookingPlanState(
    val response: CookingPlanResponse? = null,
    val remark: String = "",
    val summary: String = "",
    val photos: List<String> = emptyList(),
    val offline: Boolean = false,
    val isLoading: Boolean = false,
    val isSubmitting: Boolean = false,
    val errorMessage: String? = null,
    /** The duration field's text (minutes), its error, the chosen feeling and the custom note's error. */
    val duration: String = "",
    val durationInvalid: Boolean = false,
    val feeling: String? = null,
    val feelingNoteMissing: Boolean = false,
) {
    /** The tree's Java handlers' names for these fields (ActionRunner 13, UiActionRunner 7). */
    @JvmField val isCompleting: Boolean = isSubmitting
    @JvmField val isDone: Boolean = response?.status == "COMPLETED"
    @JvmField val offsetText: String = duration
    @JvmField val offsetUnit: String? = feeling
    @JvmField val customLabel: String = remark
    @JvmField val items: List<String> = photos

    companion object {
        /**
         * A copy as the tree's Java input handlers make it (ActionHandler kinds 10-12): a clear bit of mask takes the
         * argument, a set bit keeps the state's field (bit 3 duration, 5 remark, 6 summary, 9 durationInvalid,
         * 10 feelingNoteMissing); the other arguments stand for fields those handlers never change.
         */
        @JvmStatic
        fun copy(
            state: CookingPlanState, duration: String?, other: Any?, remark: String?, summary: String?, other2: Any?,
            otherFlag: Boolean, durationInvalid: Boolean, feelingNoteMissing: Boolean, mask: Int,
        ) = state.copy(
            duration = if (mask and 8 != 0) state.duration else duration!!,
            remark = if (mask and 32 != 0) state.remark else remark!!,
            summary = if (mask and 64 != 0) state.summary else summary!!,
            durationInvalid = if (mask and 512 != 0) state.durationInvalid else durationInvalid,
            feelingNoteMissing = if (mask and 1024 != 0) state.feelingNoteMissing else feelingNoteMissing,
        )

        /**
         * The complete copy as the submit (ActionRunner 13) and the photo add (UiActionRunner 7) make it: like [copy],
         * and a clear bit 7 takes [items] as the photos, a clear bit 8 [completing] as isSubmitting.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun copyWith(
            state: CookingPlanState, duration: String?, other: Any?, remark: String?, summary: String?, items: Any?,
            completing: Boolean, durationInvalid: Boolean, feelingNoteMissing: Boolean, mask: Int,
        ) = copy(state, duration, other, remark, summary, items, completing, durationInvalid, feelingNoteMissing, mask).copy(
            photos = if (mask and 128 != 0) state.photos else items as List<String>,
            isSubmitting = if (mask and 256 != 0) state.isSubmitting else completing,
        )
    }
}

/** One-off events of the complete screen, shown by the screen's collector (RecordingEventHandler kind 0). */
sealed interface UiEvent

/** A short toast with [message]. */
class ToastEvent(@JvmField val message: String) : UiEvent

/** The completion is recorded ("已记录，干得漂亮"): leave the screen and open record [value]. */
class NavigateBackEvent(@JvmField val value: Long) : UiEvent

/** The fallback texts of failures that carry no message of their own. */
object ErrorMessages {
    const val COMPLETE_PLAN = "操作失败，请刷新重试"
}

/** The failure's own message, or [fallback] when it has none. */
fun Throwable.toUserMessage(fallback: String): String = message?.takeIf { it.isNotBlank() } ?: fallback

/** A completion time (local ISO date-time, or with an offset) as epoch milliseconds; null when it does not parse. */
fun parseEpochMillis(text: String): Long? =
    runCatching { LocalDateTime.parse(text).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli() }.getOrNull()
        ?: runCatching { OffsetDateTime.parse(text).toInstant().toEpochMilli() }.getOrNull()

/** The view model's time source. */
fun interface Clock {
    fun now(): Long

    operator fun invoke(): Long = now()
}

/** Completes the plan through the data source behind the holder (as PendingSyncReplayer does). */
suspend fun ApiServiceHolder.completePlan(planId: Long, request: CookingPlanCompleteRequest): ActionResult =
    (this as CookingPlanRemoteDataSource).completePlan(planId, request)
