/*
 * Replays queued offline records of type cooking.complete against the remote plan API and updates
 * each record's state in the store. Each record's JSON is decoded into a PendingRecord. Its
 * payload is then parsed by the Gson-backed Repository into a CookingPlanCompleteRequest, and the
 * request is sent with the record's planId. Records are marked 2 on success and 3 on corrupt
 * payloads or 4xx codes; in every other case they stay as they are.
 */
package unnamed

import android.util.Log
import kotlinx.serialization.json.Json
import top.belvira.eawa.data.dto.CookingPlanCompleteRequest

/**
 * 离线待同步（pending）记录的重放逻辑。
 *
 * - [replayPending]：把 cooking.complete 记录逐条拿去重放，返回本次成功条数。
 * - [decodeRecord] / [hasPending]：解码与查询。
 *
 * 判定：
 * - 请求异常或非 4xx 的失败 → 保持待同步；
 * - success=true → 计为成功；
 * - 4xx → 标"同步失败"；
 * - 载荷解码失败 → 同样标"同步失败"。
 */
class PendingSyncReplayer(
    private val store: SyncSource,
    private val client: ApiServiceHolder,
) {
    private val gson: Repository = Repository()
    /**
     * ignoreUnknownKeys lets records that carry extra fields still decode.
     */
    val json: Json = Json { ignoreUnknownKeys = true }
    private val dispatcher = store.dispatcher
    val pendingRequests get() = store.pending

    /** The Gson writer of the requests that records carry as their payload. */
    val requestWriter: Repository get() = gson

    /** The queue that the records are kept in until replayed. */
    val queue: SyncSource get() = store

    /**
     * 解码待同步记录；任何异常返回 null。
     */
    fun decodeRecord(s: String): PendingRecord? {
        val a: Any? = try {
            json.decodeFromString(PendingCompletionPayloadSerializer, s)
        } catch (e: Throwable) {
            Failure(e)
        }
        // Failure holds any thrown error so that decoding never throws, and it maps to null here.
        return if (a is Failure) null else a as PendingRecord
    }

    suspend fun hasPending(): Boolean = store.loadPending().isNotEmpty()

    /**
     * 重放全部待同步条目，统计成功条数后返回。
     */
    suspend fun replayPending(): Int {
        var replayed = 0
        for (target in store.loadPending()) {
            // Records of any other type are left in the queue unchanged.
            if (!StringEquals.equal(target.type, "cooking.complete")) continue
            val record = decodeRecord(target.payloadJson)
            if (record == null) {
                // 载荷损坏：标"同步失败"。
                store.markSynced(TargetNameFilter(target.id, 3))
                continue
            }
            val request = try {
                gson.parse(CookingPlanCompleteRequest::class.java, record.payload) as CookingPlanCompleteRequest?
            } catch (e: Throwable) {
                null
            }
            // A payload that Gson cannot parse, or that it parses to null, is handled the same way
            // as a corrupt record.
            if (request == null) {
                store.markSynced(TargetNameFilter(target.id, 3))
                continue
            }
            val result = try {
                (client as CookingPlanRemoteDataSource).completePlan(record.planId, request) as ActionResult?
            } catch (e: Throwable) {
                null
            }
            if (result != null && result.success) {
                store.markSynced(TargetNameFilter(target.id, 2))
                replayed++
            } else {
                val code = result?.code
                // Only a 4xx code counts as final. For example, code 404 marks the record 3, while
                // a 503 or a thrown call (null result) leaves it pending for a later replay.
                if (code != null && code in 400..499) {
                    Log.w("PendingSyncReplayer", "重放确定性失败 planId=${record.planId} code=$code → 标同步失败")
                    store.markSynced(TargetNameFilter(target.id, 3))
                } else {
                    Log.i("PendingSyncReplayer", "重放暂不可达 planId=${record.planId}（保持待同步）")
                }
            }
        }
        return replayed
    }
}
