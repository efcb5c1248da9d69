/*
 * Implements many small flow collectors in one class, and caseId selects which one runs. Each case
 * treats the untyped source and target fields as the state it reads or writes and the downstream
 * collector or view model it feeds. The cases include distinct, drop-first, take-while and
 * first-match operators, upload-result handlers that patch UI state or report errors, interaction
 * trackers that drive press and state-layer effects, and preference readers that decode stored
 * values before emitting them. Every emit casts source and target to the types its case expects,
 * so the constructor and arguments used must match the chosen case.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import top.belvira.eawa.data.dto.ImageUploadResponse
import unnamed.FlowPredicate as ApiResponse2
import unnamed.RecipeResponseWrapper as ApiResult
import unnamed.mp0 as Collector

/**
 * An instance never changes case, because caseId and both references are set once in a
 * constructor.
 */
class EventCollector : Collector {
    val caseId: Int
    val source: Any?
    val target: Any?

    constructor(flow: DistinctFlow, holder: MutableHolder, downstream: Collector) {
        // This constructor fixes case 0, where holder keeps the last value passed on and
        // downstream receives only values that differ from it.
        this.caseId = 0
        this.source = holder
        this.target = downstream
    }

    /**
     * Here target comes before source in the argument list, the reverse of the three-argument
     * constructor, and flag is not stored.
     */
    constructor(caseId: Int, target: Any?, source: Any?, flag: Boolean) {
        this.caseId = caseId
        this.target = target
        this.source = source
    }

    constructor(caseId: Int, source: Any?, target: Any?) {
        this.caseId = caseId
        this.source = source
        this.target = target
    }

    /**
     * Emits Dispatch.START to the target at most once per SessionStateHolder. The first positive
     * value sets state.first, and any later value, or any zero or negative value, emits nothing.
     */
    suspend fun startIfFirst(value: Int) {
        if (value > 0) {
            val state = this.source as SessionStateHolder
            if (state.first.not()) {
                state.first = true
                val coll = this.target as Collector
                coll.emit(Dispatch.START)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (caseId) {
            0 -> {
                val state = source as MutableHolder
                // When old is DateParser.UNSET the check below cannot return, so the first value
                // always passes; for example, the inputs 1, 1, 2 emit 1 and then 2.
                val old = state.value
                // Skip values equal to the previously emitted one
                if (old !== DateParser.UNSET && old == value) return
                state.value = value
                val collector = target as Collector
                collector.emit(value)
            }
            1 -> {
                val incoming = value as String?
                val current = (source as AuthTokenStore).getAccessToken()
                // A null token on either side counts as a match, so only two different non-null
                // tokens stop here. Otherwise NavigatorTask runs on Dispatchers.Main, and emit
                // suspends until it finishes.
                if (current != null && incoming != null && current != incoming) {
                    return
                }
                withContext(Dispatchers.Main, NavigatorTask(target as Navigator, null, 3))
            }
            2 -> {
                val holder = source as TimeSource
                // While count is below 1 the value is swallowed and count is raised. With count
                // starting at 0, the first value is dropped and every later one is forwarded.
                if (holder.count >= 1) {
                    val collector = target as Collector
                    collector.emit(value)
                } else {
                    holder.count += 1
                }
            }
            3 -> {
                // Values are forwarded only while the predicate returns true for each one in turn.
                val predicate = source as ApiResponse2
                if (predicate.invoke(value) as Boolean) {
                    val collector = target as Collector
                    collector.emit(value)
                } else {
                    // Stop collecting at the first value failing the predicate
                    throw FlowAbortedException(this)
                }
            }
            4 -> {
                // The first value the predicate accepts is stored in the holder before collection
                // is aborted. Rejected values are neither stored nor forwarded.
                val predicate = target as suspend (Any?) -> Any?
                if (predicate.invoke(value) as Boolean) {
                    (source as MutableHolder).value = value
                    throw FlowAbortedException(this)
                }
            }
            // Applies an image upload result to the item whose localUri equals target.
            5 -> {
                val result = value as ApiResult
                val localUri = target as String
                val response = result.data as ImageUploadResponse?
                val vm = source as StatsViewModelHelper
                if (response != null) {
                    val objectName = response.objectName
                    val uiState = vm.form.uiState
                    val current = uiState.value as? ItemList
                    if (current != null) {
                        // Only the matching item gets the server objectName and has uploading
                        // cleared, and the other items are kept as they are. Nothing changes when
                        // uiState does not hold an ItemList.
                        val list = current.items.map { item ->
                            if (item.localUri == localUri) item.copy(objectName = objectName, uploading = false) else item
                        }
                        uiState.value = ItemList(list)
                    }
                } else {
                    // A null response marks the item as failed, and an error text goes to errors,
                    // using result.message when present and a fixed fallback text otherwise.
                    vm.onUploadFailed(localUri)
                    vm.errors.tryEmit(result.message ?: "\u4e0a\u4f20\u56fe\u7247\u5931\u8d25")
                }
            }
            6 -> {
                val interaction = value as UserInteraction
                val holder = target as InteractionStateHolder
                val active = source as InteractionList
                // Start events are added to active, and each end event removes the start it refers
                // to, so both release and cancel end a press.
                if (interaction is EnterInteraction || interaction is ActivateInteraction || interaction is PressStart) {
                    active.add(interaction)
                } else if (interaction is ExitInteraction) {
                    active.remove(interaction.enter)
                } else if (interaction is DeactivateInteraction) {
                    active.remove(interaction.activation)
                } else if (interaction is PressRelease) {
                    active.remove(interaction.press)
                } else if (interaction is PressCancel) {
                    active.remove(interaction.press)
                }
                val content = active.content
                val size = active.size
                // Combine the kinds of still active interactions into bit flags
                var mask = 0
                // The mask is rebuilt from the whole list each time. For example, an enter and a
                // press still active give 2 or 4 = 6, and an empty list gives 0.
                for (i in 0 until size) {
                    val item = content[i] as UserInteraction
                    if (item is EnterInteraction) {
                        mask = mask or 2
                    } else if (item is ActivateInteraction) {
                        mask = mask or 1
                    } else if (item is PressStart) {
                        mask = mask or 4
                    }
                }
                holder.flags.value = mask
            }
            7 -> {
                // Sets the toggle to true and records the index carried by the event.
                val event = value as IndexedEvent
                (source as ToggleState).value = true
                (target as IndexState).value = event.index
            }
            8 -> {
                val downstream = target as Collector
                // Keeps only records of type cooking.complete whose payload parses to a non-null
                // result, keyed by the parsed id. toMap keeps the later record when two share an
                // id.
                val records = value as List<EventRecord>
                val list = ArrayList<Pair<Long, EventRecord>>()
                for (record in records) {
                    val parser = source as EventPayloadParser
                    val parsed = if (record.type != "cooking.complete") null else parser.parse(record.payload)
                    val pair = if (parsed != null) Pair(parsed.id, record) else null
                    if (pair != null) {
                        list.add(pair)
                    }
                }
                downstream.emit(list.toMap())
            }
            9 -> {
                val store = source as EventRecordStore
                val downstream = target as Collector
                // Reads the JSON string stored under store.key. A missing key or text that fails
                // to decode yields an empty list rather than an exception.
                val raw = (value as PreferenceSnapshot).get(store.key) as String?
                val list: List<EventRecord> = if (raw != null) {
                    runCatching {
                        store.json.decodeFromString(ListSerializer(PendingSyncSerializer), raw)
                    }.getOrNull() ?: emptyList()
                } else {
                    emptyList()
                }
                downstream.emit(list)
            }
            10 -> {
                // For the recipe editor, a response hands its objectName to the callback, and
                // otherwise an error text is emitted, with the same fallback as the image-upload
                // case.
                val result = value as ApiResult
                val response = result.data as ImageUploadResponse?
                if (response != null) {
                    (source as UploadCallback).onUploaded(response.objectName)
                } else {
                    (target as RecipeEditorViewModel).errorMessages.emit(result.message ?: "\u4e0a\u4f20\u56fe\u7247\u5931\u8d25")
                }
            }
            11 -> {
                // A successful delete emits a confirmation message, while target holds the list as
                // it was before the delete.
                val success = (value as ApiResult).success
                val vm = source as RecordListViewModel
                val state = vm.uiState
                val messages = vm.messages
                if (success) {
                    messages.emit("\u5df2\u5220\u9664\uff0c\u76f8\u5173\u70f9\u996a\u8bb0\u5f55\u4fdd\u7559")
                } else {
                    // Restore the previous list after a failed delete
                    val current = state.value as? RecordListState
                    // The restore happens only when the state is a RecordListState, and its
                    // current hasMore flag is kept.
                    if (current != null) {
                        state.value = RecordListState(target as List<Nothing>, current.hasMore)
                    }
                    messages.emit("\u5220\u9664\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5")
                }
            }
            12 -> {
                val interaction = value as UserInteraction
                val node = source as PressEffectNode
                if (interaction is PressStart) {
                    // The effect container is created once per node and then reused. A press then
                    // starts an effect with the node's bounds, size, radius, color and pressed
                    // alpha, and that effect is remembered as the active one.
                    var container = node.container
                    if (container == null) {
                        container = createEffectContainer(node.host)
                        node.container = container
                    }
                    val effect = container.obtainEffect(node)
                    effect.addPress(
                        interaction,
                        node.bounded,
                        node.size,
                        node.radius,
                        (node.color.value as ColorValue).value,
                        (node.alpha.value as EffectAlpha).pressedAlpha,
                        node.invalidateCallback
                    )
                    node.activeEffect.value = effect
                } else if (interaction is PressRelease) {
                    // Release and cancel both end the remembered effect, and nothing happens when
                    // no effect was started.
                    val effect = node.activeEffect.value as EffectView?
                    effect?.removePress()
                } else if (interaction is PressCancel) {
                    val effect = node.activeEffect.value as EffectView?
                    effect?.removePress()
                } else {
                    // Every interaction other than a press start, release or cancel goes to the
                    // state layer, together with the scope held in target.
                    val scope = target as CoroutineScope
                    node.stateLayer.handleInteraction(interaction, scope)
                }
            }
            13 -> {
                val interaction = value as UserInteraction
                val isPress = interaction is PressEvent
                val node = source as EffectIndicationNode
                if (isPress) {
                    // Press events that arrive before the node is ready are queued in
                    // pendingInteractions instead of being dropped.
                    if (node.isReady) {
                        node.handlePressInteraction(interaction as PressEvent)
                    } else {
                        node.pendingInteractions.add(interaction)
                    }
                } else {
                    val scope = target as CoroutineScope
                    var layer = node.stateLayer
                    // The state layer is created on the first non-press interaction, and the draw
                    // is invalidated when that happens.
                    if (layer == null) {
                        val bounded = node.bounded
                        val alphaProvider = node.alphaProvider
                        layer = StateLayer(alphaProvider, bounded)
                        invalidateDraw(node)
                        node.stateLayer = layer
                    }
                    layer.handleInteraction(interaction, scope)
                }
            }
            14 -> {
                // The low 32 bits of packed are read as the y part. Masking with
                // 0x7fffffff7fffffff clears both sign bits before each value is compared with the
                // fixed constant.
                val packed = (value as PackedOffset).packed
                val animator = source as OffsetAnimator
                // Animate only when both values are specified and their y parts differ; otherwise snap
                if (((animator.currentValue() as PackedOffset).packed and 0x7fffffff7fffffffL) != 9205357640488583168L
                    && (packed and 0x7fffffff7fffffffL) != 9205357640488583168L
                    && Float.fromBits(((animator.currentValue() as PackedOffset).packed and 0xffffffffL).toInt())
                    != Float.fromBits((0xffffffffL and packed).toInt())
                ) {
                    (target as CoroutineScope).launch(block = OffsetAnimationTask(animator, packed, null, 3))
                } else {
                    // The animator jumps straight to the new value, for example when only the x
                    // part changed.
                    animator.snapTo(PackedOffset(packed))
                }
            }
            15 -> startIfFirst((value as Number).toInt())
            else -> {
                val downstream = target as Collector
                // Any other caseId reads a Boolean preference by its key and emits false when no
                // value is stored.
                val stored = (value as PreferenceSnapshot).get((source as BooleanPreference).key) as Boolean?
                val flag = stored ?: false
                downstream.emit(flag)
            }
        }
    }
}
