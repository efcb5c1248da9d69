/*
 * Grab-bag of static helpers: copying collections into arrays, a Compose form screen with its
 * chip, thumbnail and icon helpers, edge-effect fling absorption, a suspending wrapper that keeps
 * the incoming error, Cache-Control header parsing, font-family XML parsing and a lock-free
 * segment lookup. CookingCompleteScreen resolves its ViewModel, collects uiState and reads it
 * through currentState. It draws each feeling option with FeelingChip and feelingColors and each
 * photo with PhotoThumbnail, and addPhotoIcon builds the add tile's vector once into
 * addPhotoIconCache. Every composable opens and closes groups and nodes on the composer in
 * matching pairs and hands a restart lambda to the scope it gets back. parseFontFamily walks the
 * XML with skipSubtree and loads certificates through loadCertificateArrays, while
 * findOrCreateSegment compares links by identity against the shared closedState.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.content.res.XmlResourceParser
import android.graphics.Bitmap
import android.os.Build
import android.util.Base64
import android.util.Xml
import android.widget.EdgeEffect
import androidx.compose.ui.Modifier as FillElement
import androidx.compose.foundation.layout.a
import androidx.compose.ui.platform.LocalContext
import java.io.File
import java.io.IOException
import java.lang.reflect.Method
import java.util.Arrays
import java.util.Collections
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import androidx.compose.ui.Modifier as UiModifier
import androidx.compose.ui.text.TextStyle as TextStyleSpec
import androidx.compose.ui.Alignment as BoxAlignment
import androidx.compose.ui.graphics.vector.ImageVector as VectorIcon
import androidx.compose.ui.geometry.Rect as Bounds
import androidx.compose.runtime.RecomposeScope as RestartScope
import kotlinx.serialization.SerializationException as SerializationFailure
import unnamed.su.AppShapes
import unnamed.su.AppTypography
import unnamed.su.BoxPolicies
import unnamed.su.Callback0
import unnamed.su.Callback1
import unnamed.su.ChipRestarter
import unnamed.su.ComposableBlock
import unnamed.su.ContentScales
import unnamed.su.Dimens
import unnamed.su.FloatHolder
import unnamed.su.FontWeightSpec
import unnamed.su.HeaderList
import unnamed.su.IconView
import unnamed.su.LambdaHolder
import unnamed.su.ModifierRoot
import unnamed.su.NodeSetter
import unnamed.su.PathDefaults
import unnamed.su.SolidBrush
import unnamed.su.StateValue
import unnamed.su.SubmitAction
import unnamed.su.SuspendBlock
import unnamed.su.TextSearch

abstract class SharedUtils {
    /**
     * Fields declared here are process-wide statics with no locking; whatever one caller writes
     * into a var field is what every other caller reads.
     */
    companion object {
        @JvmField
        var cachedTriple: OptionalTriple? = null

        /**
         * Null until addPhotoIcon runs for the first time; after that it holds the built vector
         * that later calls return.
         */
        @JvmField
        var addPhotoIconCache: VectorIcon? = null

        @JvmField
        var iconCache2: VectorIcon? = null

        @JvmField
        var iconCache3: VectorIcon? = null

        @JvmField
        var iconCache4: VectorIcon? = null

        /**
         * Fixed float holders with the values -1 and 1, shared by every caller.
         */
        @JvmField
        val negativeOne = FloatHolder(-1.0f)

        @JvmField
        val positiveOne = FloatHolder(1.0f)

        /**
         * Zero-length array that toObjectArray returns for empty input, so empty results share one
         * instance instead of allocating a new array each time.
         */
        @JvmField
        val emptyObjectArray: Array<Any?> = arrayOfNulls<Any>(0)

        /**
         * Marker compared by identity in findOrCreateSegment: when a segment's next link holds
         * this object, the search stops and returns the marker instead of a segment.
         */
        @JvmField
        val closedState = ClosedMarker("CLOSED", 5)

        @JvmField
        val defaultIntHolder = IntHolder2(21)

        @JvmField
        val emptyTriple = OptionalTriple(null, null, null)

        /**
         * Shape passed as the last argument to every androidx.compose.foundation.a.b call in the
         * screen code here, including the chip, duration box, offline notice and remove-button
         * backgrounds.
         */
        @JvmField
        val plainShape = PresetShape(11)

        /**
         * Plain object with no state; only its identity carries meaning.
         */
        @JvmField
        val sentinel = Any()

        /**
         * Copies a collection into an Object array, sizing the array from size() but trusting the
         * iterator, so a collection whose element count differs from its reported size still
         * yields exactly the elements iterated.
         */
        @JvmStatic
        fun toObjectArray(collection: Collection<*>): Array<Any?> {
            val size = collection.size
            // Both early exits return the shared emptyObjectArray, so callers get the same
            // instance for every empty input.
            val empty = emptyObjectArray
            if (size == 0) {
                return empty
            }
            val it = collection.iterator()
            if (!it.hasNext()) {
                return empty
            }
            // Starts at the reported size; the loop below trims or grows it to the count the
            // iterator actually produced.
            var result = arrayOfNulls<Any>(size)
            var index = 0
            while (true) {
                val next = index + 1
                result[index] = it.next()
                // The array is full: stop if the iterator is done, otherwise grow and keep
                // copying.
                if (next >= result.size) {
                    if (!it.hasNext()) {
                        return result
                    }
                    // grow by roughly half, capped near the maximum array size
                    var grown = (next * 3 + 1) ushr 1
                    // Worked example: a collection reporting 4 elements that yields 6 fills 4
                    // slots, then next = 4 gives grown = 13 ushr 1 = 6. When next * 3 + 1
                    // overflows, grown is not larger than next, so the size jumps to 2147483645,
                    // and if next has already reached that value an OutOfMemoryError is thrown.
                    if (grown <= next) {
                        grown = 2147483645
                        if (next >= 2147483645) {
                            throw OutOfMemoryError()
                        }
                    }
                    result = Arrays.copyOf(result, grown)
                } else if (!it.hasNext()) {
                    // Fewer elements than reported: a collection of size 5 whose iterator stops
                    // after 3 returns a copy of length 3, so no trailing nulls remain.
                    return Arrays.copyOf(result, next)
                }
                index = next
            }
        }

        /**
         * Fills target when the reported size fits, otherwise a new array of target's component
         * type. When target is larger than the element count, the slot right after the last
         * element is set to null. Growth and trimming follow the same steps as toObjectArray.
         */
        @JvmStatic
        fun toTypedArray(collection: Collection<*>, target: Array<Any?>): Array<Any?> {
            val size = collection.size
            var index = 0
            // Empty by size: a non-empty target gets null at index 0 and is returned; an empty
            // target falls through and is returned untouched.
            if (size == 0) {
                if (target.size > 0) {
                    target[0] = null
                    return target
                }
            } else {
                val it = collection.iterator()
                if (it.hasNext()) {
                    var result: Array<Any?>
                    // Reflection creates the larger array with target's component type, so a
                    // String[] target yields a String[] result rather than an Object[].
                    if (size <= target.size) {
                        result = target
                    } else {
                        @Suppress("UNCHECKED_CAST")
                        result = java.lang.reflect.Array.newInstance(target.javaClass.componentType, size) as Array<Any?>
                    }
                    while (true) {
                        val next = index + 1
                        result[index] = it.next()
                        // Once the array is full with more elements pending, it grows as in
                        // toObjectArray, and from then on result is a copy, no longer target.
                        if (next >= result.size) {
                            if (!it.hasNext()) {
                                return result
                            }
                            var grown = (next * 3 + 1) ushr 1
                            if (grown <= next) {
                                grown = 2147483645
                                if (next >= 2147483645) {
                                    throw OutOfMemoryError()
                                }
                            }
                            result = Arrays.copyOf(result, grown)
                        } else if (!it.hasNext()) {
                            // Early end while still writing into target: 2 elements into a target
                            // of length 5 leave index 2 set to null and indexes 3 and 4 as they
                            // were.
                            if (result === target) {
                                target[next] = null
                                return target
                            }
                            // Early end in a freshly allocated or grown array trims it to the
                            // number of elements copied.
                            return Arrays.copyOf(result, next)
                        }
                        index = next
                    }
                }
                // Reported non-empty but the iterator yielded nothing: handled like an empty
                // collection, with a null at index 0 of a non-empty target.
                if (target.size > 0) {
                    target[0] = null
                }
            }
            return target
        }

        /**
         * Maps a small integer code to a Bitmap.Config: 0 ARGB_8888, 1 ALPHA_8, 2 RGB_565, 3
         * RGBA_F16, 4 HARDWARE.
         */
        @JvmStatic
        fun toBitmapConfig(value: Int): Bitmap.Config {
            if (value == 0) {
                return Bitmap.Config.ARGB_8888
            }
            if (value == 1) {
                return Bitmap.Config.ALPHA_8
            }
            if (value == 2) {
                return Bitmap.Config.RGB_565
            }
            if (value == 3) {
                return Bitmap.Config.RGBA_F16
            }
            if (value == 4) {
                return Bitmap.Config.HARDWARE
            }
            // Every other code, negatives included, also yields ARGB_8888, so 0 and unknown codes
            // decode to the same config.
            return Bitmap.Config.ARGB_8888
        }

        /**
         * Box-style layout: a remembered measure block built from a box policy wraps content and
         * goes to LayoutCalls.layout with modifier. When the composer reports nothing to do, the
         * body is skipped with skipToGroupEnd; either way BoxRestarter lets the runtime re-invoke
         * it with the captured arguments.
         */
        @JvmStatic
        fun AlignedBox(modifier: UiModifier, alignment: BoxAlignment, content: LambdaHolder, composer: UiComposer, changed: Int) {
            var contentAlignment = alignment
            composer.startRestartGroup(1781813501)
            // Only modifier is compared here; its slot gets 4 when changed and 2 when equal, and
            // the rest comes from the caller's changed flags plus the fixed 0x1b0 bits, so
            // alignment and content are never compared by this group.
            val dirty = (if (composer.changed(modifier)) 4 else 2) or changed or 0x1b0
            if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                // Placement comes from AlignmentPresets.topStart; contentAlignment holds that
                // value from here on and is what BoxRestarter captures when the body ran, while a
                // skipped run captures the alignment argument.
                contentAlignment = AlignmentPresets.topStart
                val policy = BoxPolicies.rememberBoxPolicy(contentAlignment, false)
                val policyChanged = composer.changed(policy)
                // rememberedValue returns RememberDefaults.EMPTY when this slot has never been
                // written; the measure block is rebuilt only then or when the policy object
                // changed, so recompositions reuse one BoxContent.
                var block = composer.rememberedValue()
                if (policyChanged || block === RememberDefaults.EMPTY) {
                    block = BoxContent(5, policy, content)
                    composer.updateRememberedValue(block)
                }
                // dirty and 0xe passes on only modifier's change bits.
                LayoutCalls.layout(modifier, block as TwoArgFunction, composer, dirty and 0xe, 0)
            } else {
                composer.skipToGroupEnd()
            }
            val finalAlignment = contentAlignment
            // endRestartGroup yields null when no restart scope exists; otherwise the scope gets a
            // lambda that calls AlignedBox again with the captured arguments and the original
            // changed flags.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = BoxRestarter(modifier, finalAlignment, content, changed, 1)
            }
        }

        /**
         * Form screen: resolves a CookingCompleteViewModel for recordId unless the skip-defaults
         * path supplies viewModel, collects its uiState, and draws a top bar followed by either
         * loading placeholders or the form with duration, feeling chips, optional note,
         * improvement field, photo area and submit button. Every read of the form goes through
         * currentState(state), and edits go back through bound references or lambdas on the model,
         * each rebuilt only when the model instance changes. onFinished is handed, together with
         * the model, to a launched effect.
         */
        @JvmStatic
        fun CookingCompleteScreen(
            recordId: Long,
            onBack: Callback0,
            onFinished: Callback1,
            viewModel: CookingCompleteViewModel?,
            composer: UiComposer,
            changed: Int
        ) {
            // One cap shared by the custom-feeling field and the improvement field.
            val maxLength: Int? = 200
            val columnArrangement = ModifierKit.arrangementTop
            val spacingAligner = NodeSetter.spacingAligner
            composer.startRestartGroup(2083514281)
            // Per-argument change bits: recordId sets 4 or 2, onBack 32 or 16, onFinished 256 or
            // 128; later masks such as 0xe, 0x70 and 0x380 pick these slots back out.
            val dirty = changed or (if (composer.changedLong(recordId)) 4 else 2) or
                (if (composer.changedInstance(onBack)) 32 else 16) or
                (if (composer.changedInstance(onFinished)) 256 else 128) or 0x400
            val restartModel: CookingCompleteViewModel?
            if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                composer.startDefaults()
                val empty = RememberDefaults.EMPTY
                val flags: Int
                val model: CookingCompleteViewModel
                // Bit 0 of changed set with valid defaults means the caller already supplied the
                // resolved default: the defaults group is skipped and viewModel is used as given,
                // cast to a non-null model.
                if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                    // Both branches clear the same 0x1c00 bits, so flags has one shape whichever
                    // branch ran.
                    flags = dirty and 0x1c00.inv()
                    model = viewModel as CookingCompleteViewModel
                } else {
                    // Worked check: a changed recordId leaves 4 in the low slot, so (dirty and
                    // 0xe) == 4 is true and the parameter block is rebuilt with the new id; an
                    // unchanged id leaves 2 and the remembered block is reused.
                    val recordChanged = (dirty and 0xe) == 4
                    var params = composer.rememberedValue()
                    if (recordChanged || params === empty) {
                        params = ViewModelParams(0, recordId)
                        composer.updateRememberedValue(params)
                    }
                    val paramsBlock = params as Callback0
                    // The keyed group around the lookup is closed by composer.end(false) once the
                    // model is resolved.
                    composer.startKeyedGroup(-1614864554)
                    val owner = LocalStoreOwners.current(composer)
                    // Without a ViewModelStoreOwner the model cannot be looked up:
                    // Errors.illegalState is called with the message and the function returns at
                    // once.
                    if (owner == null) {
                        Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return
                    }
                    val extras = ExtrasResolver.defaultExtras(owner, composer)
                    val diScope = ScopeLocals.currentScope(composer)
                    // The model is looked up by class in the owner's store, with the default
                    // extras and the scope from ScopeLocals; paramsBlock carries recordId into the
                    // lookup.
                    val resolved = ComposeUtil.resolveViewModel(
                        KClasses.of(CookingCompleteViewModel::class.java),
                        owner.store(),
                        extras,
                        diScope,
                        paramsBlock
                    )
                    composer.end(false)
                    model = resolved as CookingCompleteViewModel
                    flags = dirty and 0x1c00.inv()
                }
                composer.endDefaults()
                // state is the collected uiState; each currentState(state) call below reads its
                // value at that moment.
                val state = FlowStates.collectState(model.uiState, composer)
                val context = composer.consume(LocalContext) as Context
                val contract = PickContract(0)
                // The photo-picked handler captures state, context and model, so it is rebuilt if
                // any of the three changes; otherwise the remembered instance goes to the
                // launcher.
                val handlerChanged = composer.changed(state) or composer.changedInstance(context) or composer.changedInstance(model)
                var handler = composer.rememberedValue()
                if (handlerChanged || handler === empty) {
                    handler = PhotoPickedHandler(context, state, model, 0)
                    composer.updateRememberedValue(handler)
                }
                // launcher is what LaunchPicker triggers from the add tile; its result reaches the
                // handler above.
                val launcher = EffectKit.rememberLauncher(contract, handler as Callback1, composer)
                // (flags and 0x380) == 256 holds only when the onFinished slot was marked changed
                // (256 from changedInstance, 128 otherwise), so the effect block is rebuilt for a
                // new model or a new onFinished.
                val effectChanged = composer.changedInstance(model) or ((flags and 0x380) == 256)
                var effect = composer.rememberedValue()
                if (effectChanged || effect === empty) {
                    effect = SuspendBlock(model, onFinished, null, 20)
                    composer.updateRememberedValue(effect)
                }
                // The key passed is the constant UnitMarker.VALUE, so no argument of this screen
                // takes part in it.
                EffectKit.launchEffect(composer, effect as TwoArgFunction, UnitMarker.VALUE)
                val startAlign = AlignmentPresets.start
                // Each layout node below follows one sequence: its policy, compound key hash and
                // local map are read and its modifier is materialized, then startNode either
                // creates a node while inserting or reuses the existing one, and the setters write
                // policy, locals, key hash and modifier. The key hash setter runs only when
                // inserting or when the remembered hash differs.
                val rootPolicy = ColumnPolicies.columnPolicy(columnArrangement, startAlign, composer, 0)
                val rootKeyHash = composer.compoundKeyHash
                val rootLocals = composer.currentLocalMap()
                val fillMax: FillElement = a.c
                val rootModifier = Materializer.materialize(composer, fillMax)
                val nodeFactory = NodeSetters.nodeFactory
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setPolicy = NodeSetters.setPolicy
                NodeKit.applySetter(composer, setPolicy, rootPolicy)
                val setLocals = NodeSetters.setLocals
                NodeKit.applySetter(composer, setLocals, rootLocals)
                val setKeyHash = NodeSetters.setKeyHash
                if (composer.inserting || !ScreenParts.areEqual(composer.rememberedValue(), rootKeyHash)) {
                    SharedCalls.updateKeyHash(rootKeyHash, composer, rootKeyHash, setKeyHash)
                }
                val setModifier = NodeSetters.setModifier
                NodeKit.applySetter(composer, setModifier, rootModifier)
                // (flags and 0x70) keeps onBack's change bits, 32 or 16, for the top bar, with 6
                // or-ed into the low bits.
                ScreenParts.TopBar("\u5b8c\u6210\u70f9\u996a", onBack, composer, (flags and 0x70) or 6)
                // The loading and form branches open groups with different keys, so switching
                // between them replaces the subtree instead of reusing slots.
                val loading = currentState(state).loading
                val root = ModifierRoot.INSTANCE
                if (loading) {
                    composer.startGroup(500034695)
                    val fullWidth = a.f(root, 1.0f)
                    val gap = Dimens.gap
                    val skeletonPadding = a.o(fullWidth, 18.0f, 16.0f)
                    // Placeholder column stacks its children 10 apart.
                    val skeletonPolicy = ColumnPolicies.columnPolicy(SpacedArrangement(10.0f, true, spacingAligner), startAlign, composer, 6)
                    val skeletonKeyHash = composer.compoundKeyHash
                    val skeletonLocals = composer.currentLocalMap()
                    val skeletonModifier = Materializer.materialize(composer, skeletonPadding)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeKit.applySetter(composer, setPolicy, skeletonPolicy)
                    NodeKit.applySetter(composer, setLocals, skeletonLocals)
                    if (composer.inserting || !ScreenParts.areEqual(composer.rememberedValue(), skeletonKeyHash)) {
                        SharedCalls.updateKeyHash(skeletonKeyHash, composer, skeletonKeyHash, setKeyHash)
                    }
                    NodeKit.applySetter(composer, setModifier, skeletonModifier)
                    val titleBlock = a.h(a.f(root, 0.4f), 18.0f)
                    val rounded = AppShapes.rounded
                    // Four placeholder blocks built from the pairs 0.4 and 18, 1.0 and 44, 0.5 and
                    // 18, 1.0 and 44, all with AppShapes.rounded.
                    NodeKit.placeholderBlock(54, 0, composer, titleBlock, rounded)
                    NodeKit.placeholderBlock(54, 0, composer, a.h(a.f(root, 1.0f), 44.0f), rounded)
                    NodeKit.placeholderBlock(54, 0, composer, a.h(a.f(root, 0.5f), 18.0f), rounded)
                    NodeKit.placeholderBlock(54, 0, composer, a.h(a.f(root, 1.0f), 44.0f), rounded)
                    // end(true) closes the placeholder column node, end(false) the loading group.
                    composer.end(true)
                    composer.end(false)
                } else {
                    composer.startGroup(501036336)
                    // Only the form branch is wrapped in NodeKit.verticalScroll, with the scroll
                    // state from NodeKit.rememberScroll.
                    val scrolling = NodeKit.verticalScroll(fillMax, NodeKit.rememberScroll(composer), true)
                    val gap = Dimens.gap
                    val contentPadding = a.p(scrolling, 18.0f, 0.0f, 2)
                    val contentPolicy = ColumnPolicies.columnPolicy(columnArrangement, startAlign, composer, 0)
                    val contentKeyHash = composer.compoundKeyHash
                    val contentLocals = composer.currentLocalMap()
                    val contentModifier = Materializer.materialize(composer, contentPadding)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeKit.applySetter(composer, setPolicy, contentPolicy)
                    NodeKit.applySetter(composer, setLocals, contentLocals)
                    if (composer.inserting || !ScreenParts.areEqual(composer.rememberedValue(), contentKeyHash)) {
                        SharedCalls.updateKeyHash(contentKeyHash, composer, contentKeyHash, setKeyHash)
                    }
                    NodeKit.applySetter(composer, setModifier, contentModifier)
                    // Section label with a title and a subtitle string, followed by the changed
                    // mask 54.
                    ScreenParts.SectionLabel(
                        "\u7528\u65f6\uff08\u5206\u949f\uff09",
                        "\u9ed8\u8ba4\u4e3a\u8ba1\u65f6\u503c\uff0c\u53ef\u4fee\u6539",
                        composer,
                        54
                    )
                    val durationWidth = a.x(root, 120.0f)
                    val rounded = AppShapes.rounded
                    val durationClip = ModifierKit.clip(durationWidth, rounded)
                    val fieldBackground = AppColors.fieldBackground
                    val shape = plainShape
                    val durationModifier = a.o(androidx.compose.foundation.a.b(durationClip, fieldBackground, shape), 12.0f, 10.0f)
                    val durationPolicy = BoxPolicies.rememberBoxPolicy(AlignmentPresets.topStart, false)
                    val durationKeyHash = composer.compoundKeyHash
                    val durationLocals = composer.currentLocalMap()
                    val durationMaterialized = Materializer.materialize(composer, durationModifier)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeKit.applySetter(composer, setPolicy, durationPolicy)
                    NodeKit.applySetter(composer, setLocals, durationLocals)
                    if (composer.inserting || !ScreenParts.areEqual(composer.rememberedValue(), durationKeyHash)) {
                        SharedCalls.updateKeyHash(durationKeyHash, composer, durationKeyHash, setKeyHash)
                    }
                    NodeKit.applySetter(composer, setModifier, durationMaterialized)
                    // duration is the text shown in the field; edits go to model.setDuration
                    // through the bound reference, rebuilt only when the model instance changes.
                    val duration = currentState(state).duration
                    val durationChanged = composer.changedInstance(model)
                    var setDuration = composer.rememberedValue()
                    if (durationChanged || setDuration === empty) {
                        setDuration = MethodRef(1, model, CookingCompleteViewModel::class.java, "setDuration", "setDuration(Ljava/lang/String;)V", 0, 0, 10)
                        composer.updateRememberedValue(setDuration)
                    }
                    val durationSetter = setDuration as CallableRef
                    val displayStyle = AppTypography.display
                    val bodyStyle = AppTypography.body
                    val semiBold = FontWeightSpec.semiBold
                    // The text colour is alertColor while durationInvalid is set and textPrimary
                    // otherwise, so the field and the message below switch together.
                    val durationStyle = TextStyleSpec.copyOf(
                        bodyStyle,
                        if (currentState(state).durationInvalid) AppColors.alertColor else AppColors.textPrimary,
                        0L,
                        semiBold,
                        null,
                        0L,
                        0L,
                        null,
                        16777210
                    )
                    val cursorBrush = SolidBrush(AppColors.primary)
                    val keyboard = KeyboardSpec(3, 7, 115)
                    val inputModifier = a.f(root, 1.0f)
                    InputKit.textInput(
                        duration, durationSetter as Callback1, inputModifier, false, durationStyle, keyboard, null, true, 0, 0,
                        null, null, null, cursorBrush, null, composer, 102236544, 24576, 48792
                    )
                    // Closes the duration box node.
                    composer.end(true)
                    // Both outcomes open a group, the invalid one with the message and the other
                    // empty, and the composer.end(false) after them closes whichever opened,
                    // keeping the group count the same in both cases.
                    if (currentState(state).durationInvalid) {
                        composer.startGroup(1382391299)
                        val captionStyle = AppTypography.caption
                        val regular = FontWeightSpec.regular
                        val alertColor = AppColors.alertColor
                        TextKit.text(
                            "\u7528\u65f6\u9700\u5728 1 \u5206\u949f\u5230 24 \u5c0f\u65f6\u4e4b\u95f4",
                            a.r(root, 0.0f, 6.0f, 0.0f, 0.0f, 13), alertColor, 0L, regular, 0L,
                            null, 0L, 0, false, 0, 0, captionStyle, composer, 197046, 1572864, 65496
                        )
                    } else {
                        composer.startGroup(1375269545)
                    }
                    composer.end(false)
                    ScreenParts.SectionLabel("\u611f\u53d7", "\u53ef\u9009 \u00b7 \u53ef\u4e8b\u540e\u8865\u5145", composer, 54)
                    val chipSpacing = SpacedArrangement(10.0f, true, spacingAligner)
                    val topAlign = AlignmentPresets.top
                    // Chip row spaces its four chips 10 apart, and each chip receives the same
                    // RowWeights.weight(1.0f) modifier.
                    val chipRowPolicy = RowPolicies.rowPolicy(chipSpacing, topAlign, composer, 6)
                    val chipKeyHash = composer.compoundKeyHash
                    val chipLocals = composer.currentLocalMap()
                    val chipModifier = Materializer.materialize(composer, root)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeKit.applySetter(composer, setPolicy, chipRowPolicy)
                    NodeKit.applySetter(composer, setLocals, chipLocals)
                    if (composer.inserting || !ScreenParts.areEqual(composer.rememberedValue(), chipKeyHash)) {
                        SharedCalls.updateKeyHash(chipKeyHash, composer, chipKeyHash, setKeyHash)
                    }
                    NodeKit.applySetter(composer, setModifier, chipModifier)
                    // Chip pattern: selected when state.feeling equals the chip's key, colours
                    // from feelingColors with the same key, and a FeelingSelect bound to model
                    // whose index 0 to 3 tells the chips apart; each lambda is rebuilt only for a
                    // new model.
                    val greatIcon = CoreKit.starIcon()
                    val greatSelected = ScreenParts.areEqual(currentState(state).feeling, "GREAT")
                    val greatColors = feelingColors("GREAT")
                    val greatChanged = composer.changedInstance(model)
                    var selectGreat = composer.rememberedValue()
                    if (greatChanged || selectGreat === empty) {
                        selectGreat = FeelingSelect(model, 0)
                        composer.updateRememberedValue(selectGreat)
                    }
                    FeelingChip("\u592a\u9999\u4e86", greatIcon, greatSelected, greatColors, selectGreat as Callback0, RowWeights.weight(1.0f), composer, 6)
                    val goodIcon = CoreKit.starIcon()
                    val goodSelected = ScreenParts.areEqual(currentState(state).feeling, "GOOD")
                    val goodColors = feelingColors("GOOD")
                    val goodChanged = composer.changedInstance(model)
                    var selectGood = composer.rememberedValue()
                    if (goodChanged || selectGood === empty) {
                        selectGood = FeelingSelect(model, 1)
                        composer.updateRememberedValue(selectGood)
                    }
                    FeelingChip("\u4e0d\u9519", goodIcon, goodSelected, goodColors, selectGood as Callback0, RowWeights.weight(1.0f), composer, 6)
                    val okIcon = CoreKit.faceIcon()
                    val okSelected = ScreenParts.areEqual(currentState(state).feeling, "OK")
                    val okColors = feelingColors("OK")
                    val okChanged = composer.changedInstance(model)
                    var selectOk = composer.rememberedValue()
                    if (okChanged || selectOk === empty) {
                        selectOk = FeelingSelect(model, 2)
                        composer.updateRememberedValue(selectOk)
                    }
                    FeelingChip("\u4e00\u822c", okIcon, okSelected, okColors, selectOk as Callback0, RowWeights.weight(1.0f), composer, 6)
                    val customIcon = ScreenParts.customIcon()
                    val customSelected = ScreenParts.areEqual(currentState(state).feeling, "CUSTOM")
                    val customColors = feelingColors("CUSTOM")
                    val customChanged = composer.changedInstance(model)
                    var selectCustom = composer.rememberedValue()
                    if (customChanged || selectCustom === empty) {
                        selectCustom = FeelingSelect(model, 3)
                        composer.updateRememberedValue(selectCustom)
                    }
                    FeelingChip("\u81ea\u5b9a\u4e49", customIcon, customSelected, customColors, selectCustom as Callback0, RowWeights.weight(1.0f), composer, 6)
                    composer.end(true)
                    // Only CUSTOM reveals the note field. Its missing-note message uses a nested
                    // group opened and closed in both sub-branches, while the outer empty branch
                    // only opens its group and relies on the shared end(false) below.
                    if (ScreenParts.areEqual(currentState(state).feeling, "CUSTOM")) {
                        composer.startGroup(1385245686)
                        ComposeUtil.spacer(composer, a.h(root, 14.0f))
                        ScreenParts.SectionLabel("\u81ea\u5b9a\u4e49\u611f\u53d7", "\u5fc5\u586b \u00b7 \u6700\u591a 200 \u5b57", composer, 54)
                        val feelingNote = currentState(state).feelingNote
                        val noteChanged = composer.changedInstance(model)
                        var setNote = composer.rememberedValue()
                        if (noteChanged || setNote === empty) {
                            // Note edits call model.setFeelingNote through a bound reference
                            // cached per model instance.
                            setNote = MethodRef(1, model, CookingCompleteViewModel::class.java, "setFeelingNote", "setFeelingNote(Ljava/lang/String;)V", 0, 0, 11)
                            composer.updateRememberedValue(setNote)
                        }
                        val noteSetter = setNote as Callback1
                        // maxLength (200) is passed after the placeholder string.
                        ModifierKit.MultilineField(
                            feelingNote, noteSetter, null, "\u5199\u70b9\u8fd9\u6b21\u505a\u996d\u7684\u611f\u53d7\u2026", null, maxLength,
                            false, false, 2, null, null, null, composer, 113445888, 0, 7764
                        )
                        // feelingNoteMissing comes from state; the message shows under the field
                        // only while it is set.
                        if (currentState(state).feelingNoteMissing) {
                            composer.startGroup(1385699805)
                            val captionStyle = AppTypography.caption
                            val regular = FontWeightSpec.regular
                            val alertColor = AppColors.alertColor
                            TextKit.text(
                                "\u5199\u4e00\u53e5\u8fd9\u6b21\u505a\u996d\u7684\u611f\u53d7\u5427",
                                a.r(root, 0.0f, 6.0f, 0.0f, 0.0f, 13), alertColor, 0L, regular, 0L,
                                null, 0L, 0, false, 0, 0, captionStyle, composer, 197046, 1572864, 65496
                            )
                            composer.end(false)
                        } else {
                            composer.startGroup(1375269545)
                            composer.end(false)
                        }
                    } else {
                        composer.startGroup(1375269545)
                    }
                    composer.end(false)
                    ComposeUtil.spacer(composer, a.h(root, 14.0f))
                    ScreenParts.SectionLabel("\u6539\u8fdb\u63aa\u65bd", "\u53ef\u9009 \u00b7 \u6700\u591a 200 \u5b57", composer, 54)
                    val improvement = currentState(state).improvement
                    val improvementChanged = composer.changedInstance(model)
                    var setImprovement = composer.rememberedValue()
                    if (improvementChanged || setImprovement === empty) {
                        // Improvement edits call model.setImprovement, cached per model instance
                        // like the other setters.
                        setImprovement = MethodRef(1, model, CookingCompleteViewModel::class.java, "setImprovement", "setImprovement(Ljava/lang/String;)V", 0, 0, 12)
                        composer.updateRememberedValue(setImprovement)
                    }
                    ModifierKit.MultilineField(
                        improvement, setImprovement as Callback1, null, "\u4e0b\u6b21\u53ef\u4ee5\u6539\u8fdb\u4ec0\u4e48\u2026", null, maxLength,
                        false, false, 2, null, null, null, composer, 113445888, 0, 7764
                    )
                    ComposeUtil.spacer(composer, a.h(root, 14.0f))
                    ScreenParts.SectionLabel("\u7167\u7247", "0-3 \u5f20 \u00b7 \u5931\u8d25\u53ef 24h \u5185\u540e\u8865", composer, 54)
                    // Offline hides every photo control, existing thumbnails included, and shows
                    // an icon with a notice instead.
                    if (currentState(state).offline) {
                        composer.startGroup(1386724913)
                        val noticeModifier = a.o(
                            androidx.compose.foundation.a.b(ModifierKit.clip(a.f(root, 1.0f), rounded), fieldBackground, shape),
                            12.0f,
                            12.0f
                        )
                        val centerVertically = AlignmentPresets.centerVertically
                        val noticePolicy = RowPolicies.rowPolicy(SpacedArrangement(6.0f, true, spacingAligner), centerVertically, composer, 54)
                        val noticeKeyHash = composer.compoundKeyHash
                        val noticeLocals = composer.currentLocalMap()
                        val noticeMaterialized = Materializer.materialize(composer, noticeModifier)
                        composer.startNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        NodeKit.applySetter(composer, setPolicy, noticePolicy)
                        NodeKit.applySetter(composer, setLocals, noticeLocals)
                        if (composer.inserting || !ScreenParts.areEqual(composer.rememberedValue(), noticeKeyHash)) {
                            SharedCalls.updateKeyHash(noticeKeyHash, composer, noticeKeyHash, setKeyHash)
                        }
                        NodeKit.applySetter(composer, setModifier, noticeMaterialized)
                        val offlineIcon = ExtraIcons.cloudOffIcon()
                        val mutedColor = AppColors.textMuted
                        IconView.show(offlineIcon, null, a.t(root, 14.0f), mutedColor, composer, 3504, 0)
                        val captionStyle = AppTypography.caption
                        TextKit.text(
                            "\u79bb\u7ebf\u6682\u4e0d\u652f\u6301\u6dfb\u52a0\u7167\u7247\uff0c\u5b8c\u6210\u540e 24h \u5185\u53ef\u8865\u62cd",
                            null, mutedColor, 0L, FontWeightSpec.regular, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer,
                            196998, 1572864, 65498
                        )
                        composer.end(true)
                        composer.end(false)
                    } else {
                        composer.startGroup(1387616163)
                        // Online: thumbnails and the add tile share one row spaced 10 apart.
                        val photoRowPolicy = RowPolicies.rowPolicy(SpacedArrangement(10.0f, true, spacingAligner), topAlign, composer, 6)
                        val photoKeyHash = composer.compoundKeyHash
                        val photoLocals = composer.currentLocalMap()
                        val photoModifier = Materializer.materialize(composer, root)
                        composer.startNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        NodeKit.applySetter(composer, NodeSetters.policySetter(), photoRowPolicy)
                        NodeKit.applySetter(composer, NodeSetters.localsSetter(), photoLocals)
                        val photoKeySetter = NodeSetters.keyHashSetter()
                        if (composer.readInserting() || !ScreenParts.areEqual(composer.rememberedValue(), photoKeyHash)) {
                            SharedCalls.updateKeyHash(photoKeyHash, composer, photoKeyHash, photoKeySetter)
                        }
                        NodeKit.applySetter(composer, NodeSetters.modifierSetter(), photoModifier)
                        // The loop sits in its own group so a varying photo count stays inside it.
                        // Items are placed by position without keys, so removing the first of
                        // three photos shifts the others into earlier slots;
                        // composer.changed(path) then reports the new path and that slot's remove
                        // lambda is rebuilt.
                        composer.startGroup(639399118)
                        @Suppress("UNCHECKED_CAST")
                        for (path in currentState(state).photos as List<String>) {
                            val removeChanged = composer.changedInstance(model) or composer.changed(path)
                            var remove = composer.rememberedValue()
                            if (removeChanged || remove === empty) {
                                // RemovePhoto captures this thumbnail's path, so a tap on its
                                // remove button refers to that path.
                                remove = RemovePhoto(7, model, path)
                                composer.updateRememberedValue(remove)
                            }
                            PhotoThumbnail(path, remove as Callback0, composer, 0)
                        }
                        composer.endGroup()
                        // at most three photos; the add tile disappears once the limit is reached
                        if (currentState(state).photos.size < 3) {
                            composer.startGroup(-1653132213)
                            val addClip = ModifierKit.clip(a.t(root, 84.0f), AppShapes.rounded)
                            val addBackground = androidx.compose.foundation.a.c(AppColors.fieldBackground, addClip)
                            // The tile's click lambda wraps the launcher and is rebuilt only for a
                            // new launcher instance.
                            val launcherChanged = composer.changedInstance(launcher)
                            var launch = composer.rememberedValue()
                            if (launcherChanged || launch === empty) {
                                launch = LaunchPicker(launcher, 0)
                                composer.updateRememberedValue(launch)
                            }
                            val addModifier = NodeKit.clickable(addBackground, launch as Callback0, null, null, 6)
                            val addPolicy = BoxPolicies.rememberBoxPolicy(AlignmentPresets.center, false)
                            // From here the same node sequence runs through accessor functions:
                            // keyHashOf, readLocalMap, readInserting and nodeFactoryRef.
                            val addKeyHash = ScreenParts.keyHashOf(composer)
                            val addLocals = composer.readLocalMap()
                            val addMaterialized = Materializer.materialize(composer, addModifier)
                            val addFactory = NodeSetters.nodeFactoryRef()
                            composer.startNode()
                            if (composer.readInserting()) {
                                composer.createNode(addFactory)
                            } else {
                                composer.useNode()
                            }
                            NodeKit.applySetter(composer, NodeSetters.policySetter(), addPolicy)
                            NodeKit.applySetter(composer, NodeSetters.localsSetter(), addLocals)
                            val addKeySetter = NodeSetters.keyHashSetter()
                            if (composer.readInserting() || !ScreenParts.areEqual(composer.rememberedValue(), addKeyHash)) {
                                SharedCalls.updateKeyHash(addKeyHash, composer, addKeyHash, addKeySetter)
                            }
                            NodeKit.applySetter(composer, NodeSetters.modifierSetter(), addMaterialized)
                            val addContentPolicy = ColumnPolicies.columnPolicy(columnArrangement, AlignmentPresets.centerHorizontally, composer, 48)
                            val addContentKeyHash = ScreenParts.keyHashOf(composer)
                            val addContentLocals = composer.readLocalMap()
                            val addContentModifier = Materializer.materialize(composer, root)
                            val addContentFactory = NodeSetters.nodeFactoryRef()
                            composer.startNode()
                            if (composer.readInserting()) {
                                composer.createNode(addContentFactory)
                            } else {
                                composer.useNode()
                            }
                            NodeKit.applySetter(composer, NodeSetters.policySetter(), addContentPolicy)
                            NodeKit.applySetter(composer, NodeSetters.localsSetter(), addContentLocals)
                            val addContentKeySetter = NodeSetters.keyHashSetter()
                            if (composer.readInserting() || !ScreenParts.areEqual(composer.rememberedValue(), addContentKeyHash)) {
                                SharedCalls.updateKeyHash(addContentKeyHash, composer, addContentKeyHash, addContentKeySetter)
                            }
                            NodeKit.applySetter(composer, NodeSetters.modifierSetter(), addContentModifier)
                            val addIcon = addPhotoIcon()
                            val hint = AppColors.hintColor()
                            IconView.show(addIcon, null, a.t(root, 20.0f), hint, composer, 3504, 0)
                            val addDisplayStyle = AppTypography.display
                            val buttonStyle = AppTypography.button
                            TextKit.text(
                                "\u6dfb\u52a0", null, AppColors.hintColor(), 0L, null, 0L, null, 0L, 0, false, 0, 0, buttonStyle, composer, 390,
                                1572864, 65530
                            )
                            // Closes the inner column, then the tile box.
                            composer.endNode()
                            composer.endNode()
                        } else {
                            composer.startGroup(-1665873399)
                        }
                        composer.endGroup()
                        composer.endNode()
                        // The complement of the add-tile test: with 2 photos the tile shows and
                        // this note does not; with 3 only the note shows.
                        if (currentState(state).photos.size >= 3) {
                            composer.startGroup(1389232131)
                            val limitDisplayStyle = AppTypography.display
                            val noteStyle = AppTypography.note
                            val mediumField = FontWeightSpec.medium
                            val mediumWeight = UiKit.mediumWeight()
                            val hint = AppColors.hintColor()
                            TextKit.text(
                                "\u7167\u7247\u6700\u591a 3 \u5f20",
                                a.r(root, 0.0f, 6.0f, 0.0f, 0.0f, 13), hint, 0L, mediumWeight, 0L,
                                null, 0L, 0, false, 0, 0, noteStyle, composer, 197046, 1572864, 65496
                            )
                        } else {
                            composer.startGroup(1375269545)
                        }
                        composer.endGroup()
                        // Closes the online photo group.
                        composer.endGroup()
                    }
                    ComposeUtil.spacer(composer, a.h(root, 24.0f))
                    // While submitting, the label changes, the button is disabled and takes
                    // AppColors.disabled, so a second tap cannot start another submit from this
                    // button.
                    val submitLabel = if (currentState(state).submitting) "\u63d0\u4ea4\u4e2d\u2026" else "\u5b8c\u6210"
                    val submitChanged = composer.changedInstance(model)
                    var submit = composer.rememberedValue()
                    if (submitChanged || submit === empty) {
                        // SubmitAction(model) is remembered per model instance.
                        submit = SubmitAction(model)
                        composer.updateRememberedValue(submit)
                    }
                    val submitRef = submit as CallableRef
                    val enabled = !currentState(state).submitting
                    val buttonColor = if (currentState(state).submitting) AppColors.disabled else AppColors.primaryColor()
                    val buttonModifier = a.g(root)
                    UiKit.PrimaryButton(submitLabel, submitRef as Callback0, buttonModifier, enabled, buttonColor, 0L, false, false, null, composer, 384, 480)
                    ComposeUtil.spacer(composer, a.h(root, 48.0f))
                    // Closes the scrolling form column, then the form group.
                    composer.endNode()
                    composer.endGroup()
                }
                // Closes the root column opened before the top bar.
                composer.endNode()
                // The restart lambda gets the resolved model rather than the argument, which may
                // be null.
                restartModel = model
            } else {
                composer.skipToGroupEnd()
                restartModel = viewModel
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // ScreenRestarter re-invokes this screen with the captured arguments and the
                // original changed flags when the runtime recomposes just this scope.
                scope.updateScope(ScreenRestarter(recordId, onBack, onFinished, restartModel, changed, 0))
            }
        }

        /**
         * Reads state.getValue() and casts it; a value of any other type throws
         * ClassCastException.
         */
        @JvmStatic
        fun currentState(state: StateValue): CookingCompleteState {
            return state.getValue() as CookingCompleteState
        }

        /**
         * A new ScalePair of 1 on both axes on every call.
         */
        @JvmStatic
        fun identityScale(): ScalePair {
            return ScalePair(1.0f, 1.0f)
        }

        /**
         * Selectable chip: icon, a gap of 4 and the label in a centred row, clickable over the
         * whole chip. selected switches border colour, background, icon tint, text colour and font
         * weight, with colors supplying the selected foreground and background. ChipRestarter
         * re-runs it with the same arguments.
         */
        @JvmStatic
        fun FeelingChip(
            label: String,
            icon: VectorIcon,
            selected: Boolean,
            colors: FeelingColors,
            onClick: Callback0,
            modifier: UiModifier,
            composer: UiComposer,
            changed: Int
        ) {
            val foreground = colors.foreground
            composer.startRestartGroup(-1320285035)
            // Each compared argument gets its own slot: icon 32 or 16, selected 256 or 128, colors
            // 2048 or 1024, then onClick 16384 or 8192 and modifier 131072 or 65536; label is not
            // compared and relies on the caller's bits.
            val partial = (if (composer.changed(icon)) 32 else 16) or changed or
                (if (composer.changedBoolean(selected)) 256 else 128) or
                (if (composer.changed(colors)) 2048 else 1024)
            // onClick is compared only when the caller left its 0x6000 slot at zero; otherwise the
            // caller's bits for it are kept.
            val dirty = (if ((changed and 0x6000) == 0) partial or (if (composer.changedInstance(onClick)) 16384 else 8192) else partial) or
                (if (composer.changed(modifier)) 131072 else 65536)
            // Worked check: unchanged values give icon 16, selected 128, colors 1024, onClick 8192
            // and modifier 65536; with 2 in the label slot from the caller and bit 0 clear, these
            // add up to 74898, and only then may the body be skipped.
            if (composer.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
                val clickable = NodeKit.clickable(modifier, onClick, null, null, 6)
                val rounded = AppShapes.rounded
                val clipped = ModifierKit.clip(clickable, rounded)
                // A 1.5 border is always drawn, in the foreground colour when selected and
                // transparent when not; the background switches the same way between
                // colors.background and fieldBackground.
                val chipModifier = a.p(
                    androidx.compose.foundation.a.b(
                        EffectKit.border(1.5f, if (selected) foreground else BaseColors.transparent, clipped, rounded),
                        if (selected) colors.background else AppColors.fieldBackground,
                        plainShape
                    ),
                    0.0f,
                    12.0f,
                    1
                )
                val centerVertically = AlignmentPresets.centerVertically
                val chipPolicy = RowPolicies.rowPolicy(ModifierKit.arrangementCenter, centerVertically, composer, 54)
                val keyHash = composer.compoundKeyHash
                val locals = composer.currentLocalMap()
                val materialized = Materializer.materialize(composer, chipModifier)
                val nodeFactory = NodeSetters.nodeFactory
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                NodeKit.applySetter(composer, NodeSetters.setPolicy, chipPolicy)
                NodeKit.applySetter(composer, NodeSetters.setLocals, locals)
                val setKeyHash = NodeSetters.setKeyHash
                if (composer.inserting || !ScreenParts.areEqual(composer.rememberedValue(), keyHash)) {
                    SharedCalls.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                NodeKit.applySetter(composer, NodeSetters.setModifier, materialized)
                val tint = if (selected) foreground else AppColors.textMuted
                val root = ModifierRoot.INSTANCE
                // ((dirty shr 3) and 0xe) moves icon's slot down to the first slot of
                // IconView.show: a changed icon's 32 becomes 4, an unchanged 16 becomes 2.
                IconView.show(icon, null, a.t(root, 14.0f), tint, composer, ((dirty shr 3) and 0xe) or 0x1b0, 0)
                ComposeUtil.spacer(composer, a.x(root, 4.0f))
                val labelStyle = AppTypography.label
                val weight = if (selected) FontWeightSpec.semiBold else FontWeightSpec.regular
                TextKit.text(
                    label, null, if (!selected) AppColors.textPrimary else foreground, 0L, weight, 0L, null, 0L, 0, false, 0, 0,
                    labelStyle, composer, 6, 1572864, 65498
                )
                // Closes the chip row node.
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ChipRestarter(label, icon, selected, colors, onClick, modifier, changed)
            }
        }

        /**
         * Square thumbnail of the image file at path, cropped with ContentScales.crop and clipped
         * to the rounded shape, with a small round remove button that calls onRemove. A new File
         * is built from path on each run.
         */
        @JvmStatic
        fun PhotoThumbnail(path: String, onRemove: Callback0, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(442557015)
            val dirty = (if (composer.changed(path)) 4 else 2) or changed or (if (composer.changedInstance(onRemove)) 32 else 16)
            // Worked check: unchanged path gives 2 and unchanged onRemove gives 16, so with bit 0
            // clear (dirty and 0x13) equals 18 and the body may be skipped; a changed path sets 4
            // instead, the masked value becomes 20 and the body runs.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                val root = ModifierRoot.INSTANCE
                val thumbSize = a.t(root, 84.0f)
                val boxPolicy = BoxPolicies.rememberBoxPolicy(AlignmentPresets.topStart, false)
                val boxKeyHash = composer.compoundKeyHash
                val boxLocals = composer.currentLocalMap()
                val boxModifier = Materializer.materialize(composer, thumbSize)
                val nodeFactory = NodeSetters.nodeFactory
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setPolicy = NodeSetters.setPolicy
                NodeKit.applySetter(composer, setPolicy, boxPolicy)
                val setLocals = NodeSetters.setLocals
                NodeKit.applySetter(composer, setLocals, boxLocals)
                val setKeyHash = NodeSetters.setKeyHash
                if (composer.inserting || !ScreenParts.areEqual(composer.rememberedValue(), boxKeyHash)) {
                    SharedCalls.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
                }
                val setModifier = NodeSetters.setModifier
                NodeKit.applySetter(composer, setModifier, boxModifier)
                FileImages.show(File(path), null, ModifierKit.clip(a.c, AppShapes.rounded), null, ContentScales.crop, 0.0f, composer, 1573296, 4024)
                val topEnd = AlignmentPresets.topEnd
                // AlignmentPresets.topEnd goes into the button's modifier chain, and because the
                // button is emitted after the image in the same box it is drawn over it. Its
                // background is black at 0.92 alpha clipped to CircleShapes.circle.
                val removeModifier = NodeKit.clickable(
                    androidx.compose.foundation.a.b(
                        ModifierKit.clip(a.t(a.n(androidx.compose.foundation.layout.b.a.a(root, topEnd), 4.0f), 18.0f), CircleShapes.circle),
                        BaseColors.withAlpha(0.92f, BaseColors.black),
                        plainShape
                    ),
                    onRemove,
                    null,
                    null,
                    6
                )
                val removePolicy = BoxPolicies.rememberBoxPolicy(AlignmentPresets.center, false)
                val removeKeyHash = composer.compoundKeyHash
                val removeLocals = composer.currentLocalMap()
                val removeMaterialized = Materializer.materialize(composer, removeModifier)
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                NodeKit.applySetter(composer, setPolicy, removePolicy)
                NodeKit.applySetter(composer, setLocals, removeLocals)
                if (composer.inserting || !ScreenParts.areEqual(composer.rememberedValue(), removeKeyHash)) {
                    SharedCalls.updateKeyHash(removeKeyHash, composer, removeKeyHash, setKeyHash)
                }
                NodeKit.applySetter(composer, setModifier, removeMaterialized)
                val closeIcon = IconPack.closeIcon()
                val textPrimary = AppColors.textPrimary
                IconView.show(closeIcon, "\u79fb\u9664\u7167\u7247", a.t(root, 10.0f), textPrimary, composer, 3504, 0)
                // Two node ends: the remove button box, then the thumbnail box.
                composer.end(true)
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ThumbRestarter(path, onRemove, changed, 1)
            }
        }

        /**
         * Decides whether an edge effect takes a fling: it estimates the distance the fling would
         * travel and compares it with the room the effect reports. Returns velocity when the
         * effect absorbed it and 0 when it did not.
         */
        @JvmStatic
        fun absorbFling(effect: EdgeEffect, velocity: Float, containerSize: Float, density: DensityInfo): Float {
            val friction = FlingConstants.friction
            // The coefficient grows linearly with density.density(); friction multiplies it before
            // use.
            val physicalCoefficient = (density.density() * 386.0878f * 160.0f * 0.84f).toDouble()
            val scaledVelocity = (Math.abs(velocity) * 0.35f).toDouble()
            val distanceCoefficient = friction * physicalCoefficient
            // The distance that follows is product times (scaled velocity / product) raised to
            // decelerationRate / decelerationMinusOne, where product is friction times the
            // coefficient and the scaled velocity is 0.35 times the speed.
            val log = Math.log(scaledVelocity / distanceCoefficient)
            // distance the fling would travel; only absorb it if the glow can take it
            val flingDistance = (Math.exp(FlingConstants.decelerationRate / FlingConstants.decelerationMinusOne * log) * distanceCoefficient).toFloat()
            val sdk = Build.VERSION.SDK_INT
            // Before SDK 31 the bound is 0 times containerSize, so the branch is taken only when
            // the computed distance is not positive; from 31 on the bound is
            // EdgeEffectDistance.distanceOf(effect) times containerSize.
            if (flingDistance <= (if (sdk >= 31) EdgeEffectDistance.distanceOf(effect) else 0.0f) * containerSize) {
                // Velocity is rounded once, through UiKit.roundToInt, for onAbsorb.
                val absorbVelocity = UiKit.roundToInt(velocity)
                if (sdk >= 31) {
                    effect.onAbsorb(absorbVelocity)
                    return velocity
                }
                // Below SDK 31 onAbsorb is called only on a finished effect, yet velocity is
                // returned as consumed either way.
                if (effect.isFinished) {
                    effect.onAbsorb(absorbVelocity)
                }
                return velocity
            }
            return 0.0f
        }

        /**
         * Suspending state machine written out: runs action with the collector and the incoming
         * cause, and when anything fails attaches that cause to the thrown exception as
         * suppressed. The frame's label records progress: 0 before action starts, 1 when resuming
         * after it suspended.
         */
        @JvmStatic
        fun invokeCatching(collector: EmitTarget, action: SuspendAction3, cause: Throwable?, continuation: Cont): Any? {
            val frame: ActionContinuation
            // A label with the sign bit set marks a frame this function created and is now
            // resuming; the bit is removed and the frame reused. Any other continuation is wrapped
            // in a fresh ActionContinuation.
            if (continuation is ActionContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                continuation.label = continuation.label - Int.MIN_VALUE
                frame = continuation
            } else {
                frame = ActionContinuation(continuation)
            }
            val result = frame.result
            var error = cause
            when (frame.label) {
                0 -> {
                    CoreKit.throwOnFailure(result)
                    val outcome: Any?
                    try {
                        // savedCause keeps the cause in the frame across suspension, where the
                        // local would be lost; label becomes 1 before the call so a resume lands
                        // in the second branch.
                        frame.savedCause = error
                        frame.label = 1
                        outcome = action.invoke(collector, error, frame)
                    } catch (e: Throwable) {
                        // Worked case: cause is an IOException and action throws
                        // IllegalStateException; the IOException is added as suppressed to the
                        // IllegalStateException, which is rethrown. If action rethrows the cause
                        // object itself, nothing is added.
                        if (error != null && error !== e) {
                            addSuppressedCompat(e, error)
                        }
                        throw e
                    }
                    val suspended = CoroutineMarker.COROUTINE_SUSPENDED
                    // Suspension hands the marker back to the caller; otherwise control falls
                    // through to return Unit.
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                1 -> {
                    // On resume the cause comes back from the frame, and a failed result is
                    // rethrown with it suppressed, as in the first branch.
                    error = frame.savedCause
                    try {
                        CoreKit.throwOnFailure(result)
                    } catch (e: Throwable) {
                        if (error != null && error !== e) {
                            addSuppressedCompat(e, error)
                        }
                        throw e
                    }
                }
                else -> {
                    // Any label other than 0 or 1 means the frame was resumed without being
                    // started.
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            return UnitMarker.VALUE
        }

        /**
         * Half-open bound check: index 3 with size 3 throws, index 0 with size 0 throws too, and
         * the message shows the range as [0, size).
         */
        @JvmStatic
        fun checkIndexInBounds(index: Int, size: Int) {
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException("index ($index) is out of bound of [0, $size)")
            }
        }

        /**
         * Adds suppressed to exception, skipping the case where both are the same object, which
         * Throwable.addSuppressed rejects. When JavaVersionInfo.major is present and below 19, the
         * reflective SuppressedMethods.addSuppressed is used, and nothing happens if that method
         * is null; a null version or 19 and above calls addSuppressed directly.
         */
        @JvmStatic
        fun addSuppressedCompat(exception: Throwable, suppressed: Throwable) {
            if (exception !== suppressed) {
                val version = JavaVersionInfo.major
                if (version != null && version.toInt() < 19) {
                    val method: Method? = SuppressedMethods.addSuppressed
                    if (method != null) {
                        method.invoke(exception, suppressed)
                        return
                    }
                } else {
                    exception.addSuppressed(suppressed)
                }
            }
        }

        /**
         * Infix shl binds looser than %, * and +, so the shift count is (elementsToEvict % 10) * 3
         * + 1. Example: elementsToEvict = 12 gives 2 * 3 + 1 = 7, so the result is input shl 7;
         * non-negative counts give shifts from 1 to 28.
         */
        @JvmStatic
        fun computeShiftBits(input: Int, elementsToEvict: Int): Int {
            return input shl elementsToEvict % 10 * 3 + 1
        }

        /**
         * Throws IllegalArgumentException with no message when condition is false.
         */
        @JvmStatic
        fun requireArgument(condition: Boolean) {
            if (!condition) {
                throw IllegalArgumentException()
            }
        }

        /**
         * All four edges are inclusive: for a rect spanning 0 to 10 on both axes, (10, 10) and (0,
         * 0) are inside while (10.01, 5) is not. A NaN coordinate fails every comparison and
         * yields false.
         */
        @JvmStatic
        fun rectContains(rect: Bounds, x: Float, y: Float): Boolean {
            val left = rect.left
            if (x <= rect.right && left <= x) {
                val top = rect.top
                if (y <= rect.bottom && top <= y) {
                    return true
                }
            }
            return false
        }

        /**
         * Keys match exactly and case-sensitively; any other string, such as great in lower case,
         * falls back to fieldBackground with textMuted, the same pair FeelingChip uses for an
         * unselected chip's background and icon.
         */
        @JvmStatic
        fun feelingColors(feeling: String): FeelingColors {
            return when (feeling) {
                "CUSTOM" -> FeelingColors(AppColors.customBackground, AppColors.alertColor)
                "GREAT" -> FeelingColors(AppColors.greatBackground, AppColors.greatForeground)
                "GOOD" -> FeelingColors(AppColors.goodBackground, AppColors.goodForeground)
                "OK" -> FeelingColors(AppColors.okBackground, AppColors.okForeground)
                else -> FeelingColors(AppColors.fieldBackground, AppColors.textMuted)
            }
        }

        /**
         * Lock-free walk of a chain of segments: from segment it follows next links until one has
         * an id of at least id and is not removed, creating and linking missing segments with
         * createNext on the way. Returns that segment, or closedState as soon as a next link holds
         * it. Example: from segment 3 looking for 5 with only 4 linked after it, segment 5 is
         * created from 4, linked and returned.
         */
        @JvmStatic
        fun findOrCreateSegment(segment: SegmentNode, id: Long, createNext: TwoArgFunction): Any {
            var current = segment
            // Removed segments are passed over even when their id already matches.
            while (current.id < id || current.isRemoved()) {
                val updater = LinkedNode.nextUpdater
                val next = updater.get(current)
                val closed = closedState
                if (next === closed) {
                    return closed
                }
                var following = next as SegmentNode?
                if (following == null) {
                    // createNext receives the next id and the current segment; the new segment
                    // exists before the race to link it, so a thread that loses drops its copy.
                    following = createNext.invoke(current.id + 1L, current) as SegmentNode
                    var linked = false
                    // A failed compareAndSet is retried only while the link is still null; once
                    // another thread has written it, the loop ends with linked false and the outer
                    // loop re-reads the link.
                    do {
                        // On success a current segment that was removed in the meantime is asked
                        // to remove itself now that it has a successor.
                        if (updater.compareAndSet(current, null, following)) {
                            if (current.isRemoved()) {
                                current.remove()
                            }
                            linked = true
                            break
                        }
                    } while (updater.get(current) == null)
                    // another thread linked a segment first; re-read it
                    if (!linked) {
                        continue
                    }
                }
                current = following
            }
            return current
        }

        /**
         * Builds the outlined add-photo vector on a 24 by 24 viewport and stores it in
         * addPhotoIconCache; calls after the store return that instance. The path is made of three
         * closed subpaths.
         */
        @JvmStatic
        fun addPhotoIcon(): VectorIcon {
            val cached = addPhotoIconCache
            if (cached != null) {
                return cached
            }
            val builder = IconBuilder("Outlined.AddPhotoAlternate", 24.0f, 24.0f, 24.0f, 24.0f, false, 96)
            val fillType = PathDefaults.fillType
            val fill = SolidBrush(BaseColors.defaultFill)
            val path = PathWriter(1, false)
            path.moveTo(18.0f, 20.0f)
            path.lineTo(4.0f, 20.0f)
            path.lineTo(4.0f, 6.0f)
            path.horizontalLineToRelative(9.0f)
            path.lineTo(13.0f, 4.0f)
            path.lineTo(4.0f, 4.0f)
            path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
            path.verticalLineToRelative(14.0f)
            path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
            path.horizontalLineToRelative(14.0f)
            path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            path.verticalLineToRelative(-9.0f)
            path.horizontalLineToRelative(-2.0f)
            path.verticalLineToRelative(9.0f)
            path.close()
            path.moveTo(10.21f, 16.83f)
            path.lineToRelative(-1.96f, -2.36f)
            path.lineTo(5.5f, 18.0f)
            path.horizontalLineToRelative(11.0f)
            path.lineToRelative(-3.54f, -4.71f)
            path.close()
            path.moveTo(20.0f, 4.0f)
            path.lineTo(20.0f, 1.0f)
            path.horizontalLineToRelative(-2.0f)
            path.verticalLineToRelative(3.0f)
            path.horizontalLineToRelative(-3.0f)
            path.curveToRelative(0.01f, 0.01f, 0.0f, 2.0f, 0.0f, 2.0f)
            path.horizontalLineToRelative(3.0f)
            path.verticalLineToRelative(2.99f)
            path.curveToRelative(0.01f, 0.01f, 2.0f, 0.0f, 2.0f, 0.0f)
            path.lineTo(20.0f, 6.0f)
            path.horizontalLineToRelative(3.0f)
            path.lineTo(23.0f, 4.0f)
            path.horizontalLineToRelative(-3.0f)
            path.close()
            // All three subpaths go in as one path with the solid default fill and alpha 1.
            IconBuilder.addPath(builder, path.nodes, fill, null, 1.0f, 0, 2, 1.0f)
            val icon = builder.build()
            addPhotoIconCache = icon
            return icon
        }

        /**
         * Follows WrappedDescriptor.original links recursively; a LeafDescriptor or any other
         * descriptor ends the recursion.
         */
        @JvmStatic
        fun unwrapDescriptor(descriptor: SerialDescriptorWrapper): TypeRef? {
            if (descriptor is LeafDescriptor) {
                return null
            }
            if (descriptor is WrappedDescriptor) {
                return unwrapDescriptor(descriptor.original)
            }
            return null
        }

        /**
         * Smallest spacing implied by the x values, combined pairwise through
         * NumberMath.commonStep. The list is walked in stored order, so steps are taken between
         * neighbours as stored, not sorted. An empty list, a single point, or points that share
         * one x return 1.0 because no non-zero step is seen; a non-Point element throws
         * ClassCastException.
         */
        @JvmStatic
        fun computeMinStepSize(collection: ArrayList<*>): Double {
            if (!collection.isEmpty()) {
                val it = collection.iterator()
                var cur = (it.next() as Point).x()
                var minStep: Double? = null
                while (it.hasNext()) {
                    val next = (it.next() as Point).x()
                    var step = Math.abs(next - cur)
                    // Zero steps are ignored. Example: x = 0, 0, 0.5, 2 gives steps 0, 0.5 and
                    // 1.5; the 0 is skipped, 0.5 becomes minStep, then commonStep(0.5, 1.5)
                    // replaces it.
                    if (step != 0.0) {
                        if (minStep != null) {
                            step = NumberMath.commonStep(minStep, step)
                        }
                        minStep = step
                    }
                    cur = next
                }
                if (minStep != null) {
                    // A combined step of exactly 0 is reported through Errors.illegalArgument.
                    if (minStep.toDouble() != 0.0) {
                        return minStep.toDouble()
                    }
                    Errors.illegalArgument("The x values are too precise. The maximum precision is four decimal places.")
                    return 0.0
                }
            }
            return 1.0
        }

        @JvmStatic
        fun asImmutableList(elements: Array<Any?>): ListWrapper = ListWrapper(elements)

        @JvmStatic
        fun parseCacheControl(headers: HeaderList): CachePolicy {
            val size = headers.size()
            var canUseHeaderValue = true
            var headerValue: String? = null
            var noCache = false
            var noStore = false
            var maxAgeSeconds = -1
            var sMaxAgeSeconds = -1
            var isPrivate = false
            var isPublic = false
            var mustRevalidate = false
            var maxStaleSeconds = -1
            var minFreshSeconds = -1
            var onlyIfCached = false
            var noTransform = false
            var immutable = false
            for (index in 0 until size) {
                val fieldName = headers.name(index)
                val value = headers.value(index)
                // Header names match case-insensitively; other headers are skipped before any
                // parsing.
                if (TextCompare.equalsText(fieldName, "Cache-Control", true)) {
                    if (headerValue == null) {
                        headerValue = value
                    } else {
                        canUseHeaderValue = false
                    }
                } else {
                    if (!TextCompare.equalsText(fieldName, "Pragma", true)) {
                        continue
                    }
                    canUseHeaderValue = false
                }
                // Worked example for max-age=60, no-cache: the first pass reads directive max-age,
                // sees '=', takes 60 and stops at the comma; the next pass finds the comma at
                // once, so the directive is empty and matches nothing; the last pass reads
                // no-cache with a null parameter.
                var pos = 0
                while (pos < value.length) {
                    val length = value.length
                    var tokenEnd = pos
                    while (true) {
                        if (tokenEnd >= length) {
                            tokenEnd = value.length
                            break
                        }
                        if (TextSearch.containsChar("=,;", value[tokenEnd])) {
                            break
                        }
                        tokenEnd++
                    }
                    val directive = TextSearch.trimmed(value.substring(pos, tokenEnd)).toString()
                    // Only '=' introduces a parameter; ',', ';' or the end of text leave it null.
                    val parameter: String?
                    if (tokenEnd != value.length && value[tokenEnd] != ',' && value[tokenEnd] != ';') {
                        tokenEnd++ // consume '='
                        val emptyBytes = ParseUtil.EMPTY_BYTES
                        val valueLength = value.length
                        while (true) {
                            if (tokenEnd >= valueLength) {
                                tokenEnd = value.length
                                break
                            }
                            val c = value[tokenEnd]
                            if (c != ' ' && c != '\t') {
                                break
                            }
                            tokenEnd++
                        }
                        // Quoted parameters run to the next double quote and keep inner spaces;
                        // parsing resumes after the closing quote.
                        if (tokenEnd < value.length && value[tokenEnd] == '"') {
                            tokenEnd++ // consume '"'
                            val parameterEnd = TextSearch.indexOfChar(value, '"', tokenEnd, 4)
                            parameter = value.substring(tokenEnd, parameterEnd)
                            pos = parameterEnd + 1
                        } else {
                            // Unquoted parameters end at ',' or ';' and are trimmed.
                            val remaining = value.length
                            pos = tokenEnd
                            while (true) {
                                if (pos >= remaining) {
                                    pos = value.length
                                    break
                                }
                                if (TextSearch.containsChar(",;", value[pos])) {
                                    break
                                }
                                pos++
                            }
                            parameter = TextSearch.trimmed(value.substring(tokenEnd, pos)).toString()
                        }
                    } else {
                        // Steps past the delimiter that ended the directive; at the end of text
                        // this puts pos past the length and ends the loop.
                        tokenEnd++
                        pos = tokenEnd
                        parameter = null
                    }
                    // Directive names compare case-insensitively; unknown names are ignored.
                    if ("no-cache".equals(directive, ignoreCase = true)) {
                        noCache = true
                    } else if ("no-store".equals(directive, ignoreCase = true)) {
                        noStore = true
                    } else if ("max-age".equals(directive, ignoreCase = true)) {
                        maxAgeSeconds = ParseUtil.parseSeconds(-1, parameter)
                    } else if ("s-maxage".equals(directive, ignoreCase = true)) {
                        sMaxAgeSeconds = ParseUtil.parseSeconds(-1, parameter)
                    } else if ("private".equals(directive, ignoreCase = true)) {
                        isPrivate = true
                    } else if ("public".equals(directive, ignoreCase = true)) {
                        isPublic = true
                    } else if ("must-revalidate".equals(directive, ignoreCase = true)) {
                        mustRevalidate = true
                    } else if ("max-stale".equals(directive, ignoreCase = true)) {
                        // max-stale passes Int.MAX_VALUE as the fallback to parseSeconds, while
                        // the other durations pass -1.
                        maxStaleSeconds = ParseUtil.parseSeconds(Int.MAX_VALUE, parameter)
                    } else if ("min-fresh".equals(directive, ignoreCase = true)) {
                        minFreshSeconds = ParseUtil.parseSeconds(-1, parameter)
                    } else if ("only-if-cached".equals(directive, ignoreCase = true)) {
                        onlyIfCached = true
                    } else if ("no-transform".equals(directive, ignoreCase = true)) {
                        noTransform = true
                    } else if ("immutable".equals(directive, ignoreCase = true)) {
                        immutable = true
                    }
                }
            }
            val finalHeaderValue = if (!canUseHeaderValue) null else headerValue
            return CachePolicy(
                noCache,
                noStore,
                maxAgeSeconds,
                sMaxAgeSeconds,
                isPrivate,
                isPublic,
                mustRevalidate,
                maxStaleSeconds,
                minFreshSeconds,
                onlyIfCached,
                noTransform,
                immutable,
                finalHeaderValue
            )
        }

        /**
         * Parses a font-family XML resource. When the family attributes hold both authority and
         * providerPackage it returns a ProviderFontFamily of font requests; otherwise it collects
         * font children into a FontFilesFamily, or null when there are none. Elements it does not
         * handle are passed over with skipSubtree.
         */
        @JvmStatic
        @Throws(IOException::class, XmlPullParserException::class)
        fun parseFontFamily(parser: XmlResourceParser, resources: Resources): FontFamilyResult? {
            var type: Int
            // XmlPullParser event 2 is START_TAG and 1 is END_DOCUMENT; the loop stops at the
            // first element or at the end of input.
            do {
                type = parser.next()
            } while (type != 2 && type != 1)
            if (type != 2) {
                throw XmlPullParserException("No start tag found")
            }
            // require throws unless the current event is a START_TAG named font-family.
            parser.require(2, null, "font-family")
            if (parser.name == "font-family") {
                val attrs = resources.obtainAttributes(Xml.asAttributeSet(parser), FontStyleables.FAMILY)
                val authority = attrs.getString(0)
                val providerPackage = attrs.getString(5)
                val query = attrs.getString(6)
                val fallbackQuery = attrs.getString(2)
                val certificatesRes = attrs.getResourceId(1, 0)
                val fetchStrategy = attrs.getInteger(3, 1)
                val fetchTimeout = attrs.getInteger(4, 500)
                val systemFontFamily = attrs.getString(7)
                // The attributes are recycled right after their values are copied out.
                attrs.recycle()
                if (authority != null && providerPackage != null) {
                    val certificates = loadCertificateArrays(resources, certificatesRes)
                    val requests = ArrayList<FontRequestSpec>()
                    // Event 3 is END_TAG: the loop reads the family's children until its closing
                    // tag and ignores non-start events.
                    while (parser.next() != 3) {
                        if (parser.eventType != 2) {
                            continue
                        }
                        if (parser.name == "fallback") {
                            // use closes the fallback attributes even when the missing query
                            // throws.
                            val request = resources.obtainAttributes(Xml.asAttributeSet(parser), FontStyleables.FALLBACK).use { fallbackAttrs ->
                                val fallbackItemQuery = fallbackAttrs.getString(0)
                                val fallbackSystemFont = fallbackAttrs.getString(1)
                                val fallbackVariation = fallbackAttrs.getString(2)
                                if (fallbackItemQuery == null) {
                                    throw XmlPullParserException("query attribute must be set in fallback element")
                                }
                                // Anything inside the fallback element is consumed, so the outer
                                // loop continues at the next sibling.
                                while (parser.next() != 3) {
                                    skipSubtree(parser)
                                }
                                FontRequestSpec(authority, providerPackage, fallbackItemQuery, certificates, fallbackSystemFont, fallbackVariation)
                            }
                            requests.add(request)
                            continue
                        }
                        skipSubtree(parser)
                    }
                    // Fallback children win: when any exist, the family's own query and
                    // fallbackQuery attributes are not used.
                    if (!requests.isEmpty()) {
                        return ProviderFontFamily(requests, fetchStrategy, fetchTimeout, systemFontFamily)
                    }
                    // Without fallback children the query attribute is required; it becomes the
                    // first request and fallbackQuery, if set, the second.
                    if (query == null) {
                        Errors.illegalArgument("The provider font XML requires query attribute or fallback children.")
                        return null
                    }
                    requests.add(FontRequestSpec(authority, providerPackage, query, certificates, null, null))
                    if (fallbackQuery != null) {
                        requests.add(FontRequestSpec(authority, providerPackage, fallbackQuery, certificates, null, null))
                    }
                    return ProviderFontFamily(requests, fetchStrategy, fetchTimeout, systemFontFamily)
                }
                val entries = ArrayList<FontFileEntry>()
                while (parser.next() != 3) {
                    if (parser.eventType != 2) {
                        continue
                    }
                    if (parser.name == "font") {
                        val fontAttrs = resources.obtainAttributes(Xml.asAttributeSet(parser), FontStyleables.FONT)
                        // Each attribute has two indexes and the first is used when it holds a
                        // value: weight prefers 8 over 1 with default 400, italic prefers 6 over 2
                        // and is true only for the value 1.
                        val weight = fontAttrs.getInt(if (fontAttrs.hasValue(8)) 8 else 1, 400)
                        val italic = 1 == fontAttrs.getInt(if (fontAttrs.hasValue(6)) 6 else 2, 0)
                        val ttcIndexAttr = if (fontAttrs.hasValue(9)) 9 else 3
                        val variationSettings = fontAttrs.getString(if (fontAttrs.hasValue(7)) 7 else 4)
                        val ttcIndex = fontAttrs.getInt(ttcIndexAttr, 0)
                        // The font reference is read both as a resource id and as a string from
                        // the same index; resId stays 0 when it is not a resource reference.
                        val fontAttr = if (fontAttrs.hasValue(5)) 5 else 0
                        val resId = fontAttrs.getResourceId(fontAttr, 0)
                        val path = fontAttrs.getString(fontAttr)
                        fontAttrs.recycle()
                        while (parser.next() != 3) {
                            skipSubtree(parser)
                        }
                        entries.add(FontFileEntry(weight, ttcIndex, resId, path, variationSettings, italic))
                        continue
                    }
                    skipSubtree(parser)
                }
                // A plain family with no font children yields null rather than an empty family.
                if (entries.isEmpty()) {
                    return null
                }
                return FontFilesFamily(entries.toTypedArray())
            }
            skipSubtree(parser)
            return null
        }

        /**
         * Returns certificate sets as lists of byte arrays decoded from Base64 strings in
         * resources. Resource id 0 or an empty array gives an empty list; the typed array is
         * recycled in finally on every path, early returns and decode failures included.
         */
        @JvmStatic
        fun loadCertificateArrays(resources: Resources, certificatesResId: Int): List<List<ByteArray>> {
            if (certificatesResId == 0) {
                return Collections.emptyList()
            }
            val typedArray = resources.obtainTypedArray(certificatesResId)
            try {
                if (typedArray.length() == 0) {
                    return Collections.emptyList()
                }
                val array = ArrayList<List<ByteArray>>()
                // a reference type means an array of certificate sets, otherwise a single set
                if (typedArray.getType(0) == 1) {
                    for (i in 0 until typedArray.length()) {
                        // Type 1 is TypedValue.TYPE_REFERENCE. Each item is resolved as a
                        // string-array resource, and items whose id is 0 are skipped rather than
                        // adding an empty set.
                        val value = typedArray.getResourceId(i, 0)
                        if (value != 0) {
                            val certs = resources.getStringArray(value)
                            val entry = ArrayList<ByteArray>()
                            for (b64 in certs) {
                                // Flag 0 is Base64.DEFAULT; a malformed string throws
                                // IllegalArgumentException out of this method.
                                entry.add(Base64.decode(b64, 0))
                            }
                            array.add(entry)
                        }
                    }
                } else {
                    // The id itself names one string array, giving a list with a single set.
                    val certs = resources.getStringArray(certificatesResId)
                    val entry = ArrayList<ByteArray>()
                    for (b64 in certs) {
                        entry.add(Base64.decode(b64, 0))
                    }
                    array.add(entry)
                }
                return array
            } finally {
                typedArray.recycle()
            }
        }

        /**
         * Keeps one LambdaHolder in the composer's slot and swaps in the newest block. The first
         * call stores a holder created with block and tracked set to true; later calls replace the
         * block only when ScreenParts.areEqual reports a difference.
         */
        @JvmStatic
        fun rememberLambdaHolder(key: Int, block: ComposableBlock, composer: UiComposer): LambdaHolder {
            var remembered = composer.rememberedValue()
            val empty = RememberDefaults.EMPTY
            if (remembered === empty) {
                remembered = LambdaHolder(key, true, block)
                composer.updateRememberedValue(remembered)
            }
            val holder = remembered as LambdaHolder
            // On the first call the holder already holds block, so nothing is invalidated; a swap
            // also skips invalidation when there was no previous block or the holder is not
            // tracked.
            if (!ScreenParts.areEqual(holder.block, block)) {
                val previous = holder.block
                holder.block = block
                // a replaced block invalidates every scope that read the old one
                if (previous != null && holder.tracked) {
                    val scope = holder.scope
                    if (scope != null) {
                        val owner = scope.owner
                        if (owner != null) {
                            owner.invalidate(scope, null)
                        }
                        // Cleared after invalidating, so the next swap does not reach this scope
                        // again.
                        holder.scope = null
                    }
                    val scopes = holder.scopes
                    if (scopes != null) {
                        val size = scopes.size
                        for (index in 0 until size) {
                            val pending = scopes[index] as RestartScope
                            val pendingOwner = pending.owner
                            if (pendingOwner != null) {
                                pendingOwner.invalidate(pending, null)
                            }
                        }
                        // Emptied once every pending scope has been invalidated.
                        scopes.clear()
                    }
                }
            }
            return holder
        }

        /**
         * Consumes events until the element the parser is on is closed, counting depth from 1; it
         * assumes the current event is a START_TAG. Example: positioned at a in a containing an
         * empty b, the start of b raises depth to 2, its end lowers it to 1, and the end of a to
         * 0, leaving the parser on that end tag.
         */
        @JvmStatic
        @Throws(IOException::class, XmlPullParserException::class)
        fun skipSubtree(parser: XmlPullParser) {
            var depth = 1
            while (depth > 0) {
                val next = parser.next()
                if (next == 2) {
                    depth++
                } else if (next == 3) {
                    depth--
                }
            }
        }

        /**
         * Always throws a SerializationException. A null serialName yields the
         * missing-discriminator message; otherwise the message names the serial name and the base
         * class's simple name.
         */
        @JvmStatic
        fun throwSubclassNotFound(baseClass: TypeRef, serialName: String?) {
            val scope = "in the polymorphic scope of '" + baseClass.simpleName() + "'"
            throw SerializationFailure(
                if (serialName == null)
                    SharedCalls.appendChar('.', "Class discriminator was missing and no default serializers were registered ", scope)
                else
                    SharedCalls.startMessage("Serializer for subclass '", serialName, "' is not found ", scope, ".\nCheck if class with serial name '")
                        .append(serialName)
                        .append("' exists and serializer is registered in a corresponding SerializersModule.\nTo be registered automatically, class '")
                        .append(serialName).append("' has to be '@Serializable', and the base class '").append(baseClass.simpleName())
                        .append("' has to be sealed and '@Serializable'.").toString()
            )
        }

        // Members the other files call under these names (owner rule): each hands on to the member above
        // or to the library function it names.

        /** RectangleShape. */
        @JvmField
        val rectangleShape: androidx.compose.ui.graphics.Shape = androidx.compose.ui.graphics.RectangleShape

        /** Coil's default model comparison of an image composable (DefaultModelEqualityDelegate). */
        @JvmField
        val identityTransform: ImageTransform = ImageTransform.DEFAULT

        /** rememberComposableLambda (see k51). */
        @JvmStatic
        fun composableLambda(key: Int, block: Any, composer: androidx.compose.runtime.Composer): androidx.compose.runtime.internal.ComposableLambda =
            k51.x(key, block, composer)

        /**
         * Same call as composableLambda under another name; all three arguments go unchanged to
         * k51.x and its result is returned as is.
         */
        @JvmStatic
        fun rememberLambda(key: Int, block: Any, composer: androidx.compose.runtime.Composer): androidx.compose.runtime.internal.ComposableLambda =
            k51.x(key, block, composer)

        /**
         * A third name for the same k51.x call; it passes and returns exactly what the other two
         * do.
         */
        @JvmStatic
        fun rememberSelectionState(key: Int, block: Any, composer: androidx.compose.runtime.Composer): androidx.compose.runtime.internal.ComposableLambda =
            k51.x(key, block, composer)

        /** Whether the pointer event is a deep (firm) press. */
        @JvmStatic
        fun isDeepPress(event: androidx.compose.ui.input.pointer.PointerEvent): Boolean =
            event.classification == android.view.MotionEvent.CLASSIFICATION_DEEP_PRESS

        /** Whether the system's animations are off (animator duration scale 0). */
        @JvmStatic
        fun reducedMotion(composer: androidx.compose.runtime.Composer): Boolean {
            // composer.consume(LocalContext) reads the current Context from the composition.
            val context = composer.consume(LocalContext)
            // Settings.Global.getFloat falls back to 1.0 when the setting is absent, which counts
            // as animations on; only an exact 0.0 returns true.
            return android.provider.Settings.Global.getFloat(context.contentResolver, android.provider.Settings.Global.ANIMATOR_DURATION_SCALE, 1.0f) == 0.0f
        }

        /** The smallest step between the chart points' x values (see computeMinStepSize). */
        @JvmStatic
        fun minimumStepSize(points: ArrayList<*>): Double = computeMinStepSize(points)

        /** A feeling chip's colours (see feelingColors). */
        @JvmStatic
        fun presetForLevel(feeling: String): FeelingColors = feelingColors(feeling)

        /** A feeling chip (see FeelingChip). */
        @JvmStatic
        fun renderOptionChip(label: String, icon: VectorIcon, selected: Boolean, colors: FeelingColors, onClick: Callback0, modifier: UiModifier,
                             composer: UiComposer, changed: Int) = FeelingChip(label, icon, selected, colors, onClick, modifier, composer, changed)

        /** The cooking-complete screen (see CookingCompleteScreen). */
        @JvmStatic
        fun renderFeedbackForm(recordId: Long, onBack: Callback0, onFinished: Callback1, viewModel: CookingCompleteViewModel?, composer: UiComposer,
                               changed: Int) = CookingCompleteScreen(recordId, onBack, onFinished, viewModel, composer, changed)

        /** Result.throwOnFailure on a continuation's result. */
        @JvmStatic
        fun throwIfFailed(result: Any?) = CoreKit.throwOnFailure(result)

        /** A feeling chip with the record feedback dialog's icon (an OptionStyle: its vector). */
        @JvmStatic
        fun renderOptionChip(label: String, icon: OptionStyle, selected: Boolean, colors: FeelingColors, onClick: Callback0, modifier: UiModifier,
                             composer: UiComposer, changed: Int) = FeelingChip(label, icon.value, selected, colors, onClick, modifier, composer, changed)

        /** throwIfFailed on a continuation's result as Kotlin types it (the tree's Kotlin coroutine bodies). */
        /** isDeepPress on the tree's Frame. */
        @JvmStatic
        fun isDeepPress(frame: Frame): Boolean = isDeepPress(frame.event)

        /**
         * The Result overload gets its own JVM name, keeping it apart from the Any? overload of
         * throwIfFailed.
         */
        @JvmStatic
        @JvmName("throwIfFailedResult")
        fun throwIfFailed(result: Result<Any?>) {
            // getOrThrow rethrows the exception of a failed Result; a success value is discarded.
            result.getOrThrow()
        }
    }

    /**
     * The only abstract member; subclasses receive the target with an x and a y value.
     */
    abstract fun dispatchFling(target: ScrollTarget, x: Float, y: Float)
}
