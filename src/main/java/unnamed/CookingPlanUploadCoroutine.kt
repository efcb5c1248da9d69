/*
 * Submits a cooking-plan completion built from the form state. Offline, photos are dropped, the
 * local time and UTC offset are set, and completeCookingPlan takes the request. Online, photos
 * upload in order and the request goes to planApi.completePlan. Success navigates back, a 4xx
 * shows a toast, and any other result falls back to completeCookingPlan.
 */
package unnamed

import kotlin.coroutines.Continuation
import top.belvira.eawa.data.dto.CookingPlanCompleteRequest
import java.io.File
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.UUID

internal class CookingPlanUploadCoroutine(
    private val viewModel: CookingPlanCompleteViewModel,
    private val planState: CookingPlanState,
    private val planId: Int?,
    private val planName: String,
) : EditorTask() {
    /** The complete screen's submit launches it in this form (ActionRunner kind 13); the completion is not kept. */
    constructor(viewModel: CookingPlanCompleteViewModel, planState: CookingPlanState, planId: Int?, planName: String, completion: Continuation<*>?) :
        this(viewModel, planState, planId, planName)

    override suspend fun run() = invoke()

    suspend operator fun invoke(){
        // The same UUID is sent as clientUuid and passed to completeCookingPlan on both the
        // offline and the fallback paths.
        val requestId = UUID.randomUUID().toString()
        val now = viewModel.clock.now()
        val nowZdt = Instant.ofEpochMilli(now).atZone(ZoneId.systemDefault())
        val cookedAt = nowZdt.toLocalDateTime()
            .format(DateTimeFormatter.ISO_LOCAL_DATE_TIME)
        // Minutes east of UTC for the system zone at the current clock time; a +08:00 zone gives
        // 480.
        val timezoneOffset =
        ZoneId.systemDefault().rules
        .getOffset(Instant.ofEpochMilli(viewModel.clock.now())).totalSeconds / 60
        // Text that is blank after trimming is sent as null.
        val remark = planState.remark.trim().ifEmpty { null }
        
        val summary = planState.summary.trim().ifEmpty { null }

        // 若离线，则不上传
        val photoPaths = if (planState.offline) emptyList<String>() else planState.photos

        val request = CookingPlanCompleteRequest(
            durationMinutes = planId,
            feeling = planName,
            feelingNote = remark,
            improvement = summary,
            photoObjectNames = photoPaths,
            clientUuid = requestId,
            completedAt = if (planState.offline) cookedAt else null,
            timezoneOffsetMinutes = if (planState.offline) timezoneOffset else null,
        )

        // 离线状态直接交由 completeCookingPlan 处理
        if (planState.offline) {
            viewModel.completeCookingPlan(planState,request,requestId)
            return
        }

        // 上传图片，遇到失败则提示并停止上传剩余图片
        val uploadedPhotos = mutableListOf<String>()
        // With three photos where the second fails, only the first URL is kept and the third is
        // never tried.
        for (p in photoPaths) {
            val url = runCatching { viewModel.cacheStore.upload(File(p)) }.getOrNull()
            if (url != null) uploadedPhotos += url
            else {
                viewModel.eventChannel.tryEmit(ToastEvent("已保存为无图，24h 内可补拍"))
                break
            }
        }

        // Only the photo list changes; completedAt and timezoneOffsetMinutes stay null on this
        // path.
        val remote = request.copy(photoObjectNames = uploadedPhotos)
        val remoteResult = runCatching { viewModel.planApi.completePlan(viewModel.planId, remote) }
            .getOrElse { ActionResult(message = "网络异常") }

        // 处理云端提交结果
        val success = remoteResult.success
        when {
            success -> {
                viewModel.uiState.value = viewModel.uiState.value.copy(
                    isSubmitting = false,
                )
                viewModel.syncScheduler.schedule()
                viewModel.eventChannel.tryEmit(NavigateBackEvent(viewModel.planId))
            }
            // A 4xx is not retried: submitting ends and the server message, or a default, is
            // shown.
            remoteResult.code in 400..499 -> {
                viewModel.uiState.value = viewModel.uiState.value.copy(isSubmitting = false)
                viewModel.eventChannel.tryEmit(ToastEvent(remoteResult.message ?: "提交失败，请重试"))
            }
            else -> {
                // Other failures pass the current uiState, not planState, along with the uploaded
                // photo names.
                viewModel.eventChannel.tryEmit(ToastEvent("网络不稳定，已转为待同步"))
                viewModel.completeCookingPlan(viewModel.uiState.value, remote, requestId)
            }
        }

    }
}
