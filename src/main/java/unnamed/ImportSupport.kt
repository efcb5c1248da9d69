/*
 * Gathers static helpers in the companion of an abstract class. They cover Handler creation,
 * weighted row and column measurement, JSON error messages, a byte-trie writer, text-input and
 * pointer helpers, image compression for upload, and composable screens for link import,
 * registration and a stacked bar chart. The composables share one shape: open a restart group,
 * fold the change checks of each argument into a dirty bit set, skip when nothing changed, emit
 * layout nodes through the composer, and store a restart block that can call the function again
 * with the same arguments. Screens read view-model flows through collectState, which feeds
 * rememberCollectedState. Image upload runs compressImageDefault, then compressImageToFile, and
 * falls back to copyUriToCache when decoding fails.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.RectF
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.inputmethod.ExtractedText

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.draw.ShadowGraphicsLayerElement
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.node.invalidateSemantics
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider as LazyItemProvider
import androidx.compose.ui.node.DelegatableNode as MeasureNode
import androidx.compose.ui.Modifier.Node as ModifierNode
import androidx.compose.ui.node.ObserverModifierNode as ObserverNode
import androidx.compose.ui.node.ObserverNodeOwnerScope as ObserverHandle
import androidx.compose.ui.node.Owner as OwnerView
import androidx.compose.ui.geometry.Rect as RectBox
import androidx.compose.ui.text.TextLayoutResult as TextLayout
import androidx.compose.ui.layout.LayoutCoordinates as LayoutPosition
import androidx.compose.ui.text.input.TextInputSession as InputSession
import androidx.compose.ui.text.input.OffsetMapping as PositionMapping
import androidx.compose.ui.text.TextStyle as TextStyleSpec
import unnamed.composeColor as ColorValue
import unnamed.RowColumnPolicy as CookingViewModel
import unnamed.RowColumnData as MathUtils
import unnamed.ResumeFrame as ContinuationImpl
import unnamed.su.ChartModel
import unnamed.su.CoreUtils
import unnamed.su.EffectScope
import unnamed.su.ListState
import unnamed.ImportFailure as ImportError
import unnamed.ImportFailedState as FailedState
import unnamed.InputViewModel as LinkImportViewModel

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.lang.reflect.InvocationTargetException
import java.security.MessageDigest

abstract class ImportSupport {
    /**
     * Subclasses supply both members. Nothing in the companion calls either of them.
     */
    abstract fun isEventSupported(fadeIn: Animation): Boolean
    abstract fun extractPending(fadeOut: Animation): Any?

    companion object {
        /**
         * Returns a new [Handler] on the given [Looper] whose messages are asynchronous,
         * so they are not held back by sync barriers.
         */
        @JvmStatic
        fun newHandler(looper: Looper): Handler {
            // On API 28 and later the call goes to Api28Impl.createAsyncHandler. The reflective
            // path below runs only on older releases.
            if (Build.VERSION.SDK_INT >= 28) {
                return Api28Impl.createAsyncHandler(looper)
            }

            try {
                // This looks up the hidden three-argument constructor, whose boolean makes
                // messages asynchronous. The call below passes a null callback and true.
                val constructor = Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType
                )
                return constructor.newInstance(looper, null, true)
            } catch (e: IllegalAccessException) {
                // Each reflective failure in this group falls back to an ordinary Handler. Its
                // messages are synchronous, so the caller still gets a working handler, only
                // without the async property.
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                return Handler(looper)
            } catch (e: InstantiationException) {
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                return Handler(looper)
            } catch (e: NoSuchMethodException) {
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                return Handler(looper)
            } catch (e: InvocationTargetException) {
                // An exception thrown inside the constructor is unwrapped. Runtime exceptions and
                // errors are rethrown as they are, and any other cause is wrapped in a
                // RuntimeException.
                val cause = e.cause
                if (cause is RuntimeException) {
                    throw cause
                }
                if (cause is Error) {
                    throw cause
                }
                throw RuntimeException(cause)
            }
        }

        @JvmStatic
        fun createStrategy(state: Int): SharedUtils {
            // Only state 1 selects SecondaryStrategy. Both 0 and every other value, including
            // negatives, get a new DefaultStrategy.
            return when (state) {
                0 -> DefaultStrategy()
                1 -> SecondaryStrategy()
                else -> DefaultStrategy()
            }
        }

        @JvmStatic
        fun getEmptyCache(): EntryStack {
            val snapshot = ThreadSlots.stackSlot
            // When the slot holds nothing, an EntryStack over an empty array is created and stored
            // so that later calls reuse it. Otherwise the stored value is returned as it is.
            return (snapshot.current() as EntryStack?) ?: EntryStack(emptyArray()).also { snapshot.store(it) }
        }

        @JvmStatic
        fun createEffectScope(parentJob: ClickAction): EffectScope {
            val slot = ThreadSlots.primarySlot
            return EffectScope(parentJob, null)
        }

        @JvmStatic
        fun clampMin(dest: SizeBounds, minX: Float, minY: Float, mask: Int) {
            // Mask bit 1 (and bit 2 for the height) swaps the given minimum for dest's current
            // size, which makes that axis a no-op. Example: dest 10x40 with minX 20, minY 50 and
            // mask 2 ends as width 20 and height 40.
            val actualMinX = if ((mask and 1) == 0) minX else dest.width
            val actualMinY = if ((mask and 2) == 0) minY else dest.height
            if (dest.width < actualMinX) dest.width = actualMinX
            if (dest.height < actualMinY) dest.height = actualMinY
        }

        @JvmStatic
        fun indexOfKey(index: Int, itemProvider: LazyItemProvider, lastKnownKey: Any?): Int {
            return when {
                // With no remembered key, or with no items, the caller's index is kept. Example:
                // index 5 and key k. If getItem(5) equals k, the result is 5. If k now sits at 8
                // in keyIndexMap, the result is 8. If k is gone (-1), the result stays 5.
                lastKnownKey == null || itemProvider.itemCount() == 0 -> index
                index < itemProvider.itemCount() &&
                        lastKnownKey == itemProvider.getItem(index) -> index
                else -> itemProvider.keyIndexMap.indexOf(lastKnownKey).takeIf { it != -1 } ?: index
            }
        }

        @JvmStatic
        fun computeOffset(
            origin: InsetSpec, size: ChartContext, shaderBrush: ChartModel, t: RectF, density: Float, radius: Float
        ): Float {
            // A ComputedInset is computed from the chart size, brush, rect and density, and then
            // reduced by radius. A FixedInset returns its value unchanged, with no radius
            // subtracted.
            return when (origin) {
                is ComputedInset -> origin.compute(size, shaderBrush, t, density) - radius
                is FixedInset -> origin.value
                else -> {
                    Preconditions.noWhenBranch()
                    0.0f
                }
            }
        }

        @JvmStatic
        fun packDouble(value: Double): Long {
            // The double is narrowed to a float, so any precision beyond float is lost, and bit 32
            // is set above the float's bits. That bit lies inside the 0xFF00000000 mask that
            // checkSpecified tests, so the result passes that check. Example: 11.5 gives (1 shl
            // 32) or floatToRawIntBits(11.5f).
            return packFloatBits(value.toFloat(), 4_294_967_296L)
        }

        @JvmStatic
        fun packInt(value: Int): Long {
            // Uses the same packing as packDouble, starting from an Int. Values above 2^24 can
            // lose precision in the float conversion.
            return packFloatBits(value.toFloat(), 4_294_967_296L)
        }

        @JvmStatic
        fun resolvePopupPosition(
            position: Alignment2,
            coordinates: RectF,
            popupWidth: Float,
            anchorCenterX: Float,
            horizontalSpacing: Float
        ): Alignment2? {
            // The horizontal fit is tested against coordinates.left as the lower limit and
            // coordinates.right as the upper limit. Example: anchorCenterX 100, spacing 8, width
            // 50 and left 0 fit on the left, since 100 - 8 - 50 = 42 >= 0.
            val fitsLeft =
                (anchorCenterX - horizontalSpacing) - popupWidth >= coordinates.left
            // Centring needs room for half the width on each side of the anchor. Example: anchor
            // 40, width 100 and left 0 give 40 - 50 < 0, so centring does not fit.
            val fitsCenterX =
                anchorCenterX - popupWidth / 2f >= coordinates.left &&
                        anchorCenterX + popupWidth / 2f <= coordinates.right
            // The right-hand test mirrors the left one. It adds the spacing and the full width to
            // the anchor and compares the sum with coordinates.right.
            val fitsRight =
                anchorCenterX + horizontalSpacing + popupWidth <= coordinates.right

            // When its side does not fit, ordinal 0 falls back to Bottom and ordinal 2 falls back
            // to Top. Ordinal 1 keeps itself when centring fits; otherwise it becomes Top if the
            // left side fits and Bottom if not. The fallback side is not tested again, so it may
            // not fit either.
            return when (position.ordinal) {
                0 -> if (!fitsLeft) Alignment2.Bottom else position
                1 -> if (!fitsCenterX) {
                    if (fitsLeft) Alignment2.Top else Alignment2.Bottom
                } else {
                    position
                }
                2 -> if (!fitsRight) Alignment2.Top else position
                else -> {
                    Preconditions.noWhenBranch()
                    null
                }
            }
        }

        @JvmStatic
        fun throwTrailingComma(reader: JsonReader, endToken: String): Nothing {
            // The reported offset is one before the reader's position, so it points at the comma
            // rather than at the closing token.
            reader.fail(
                "Trailing comma before the end of JSON $endToken",
                reader.position - 1,
                "Trailing commas are non-complaint JSON and not allowed by default. Use 'allowTrailingComma = true' in 'Json {}' builder to support them."
            )
            throw NullPointerException()
        }

        @JvmStatic
        fun flushWriter(stream: MeasureNode) {
            // Finds the layout node that hosts the given modifier node and invalidates that layout
            // node, not the modifier node itself.
            NodeUtils.requireLayoutNode(stream).invalidate()
        }

        // Measures one line of a row or column that has weights. Unweighted children are measured
        // first, weighted children then share the main-axis space that is left, and the resulting
        // sizes go to policy.placeHelper.
        @JvmStatic
        fun measureWeightedChildren(
            policy: CookingViewModel,
            mainAxisMin: Int,
            crossAxisMin: Int,
            mainAxisMax: Int,
            crossAxisMax: Int,
            arrangementSpacing: Int,
            measureScope: MeasureScope,
            measurables: List<*>,
            placeables: Array<Placeable?>,
            startIndex: Int,
            endIndex: Int,
            mainAxisPositions: IntArray,
            lineIndex: Int
        ): MeasureResult {
            // Spacing is widened to Long so that the product (weighted children - 1) * spacing
            // below is computed in Long arithmetic.
            val spacing = arrangementSpacing.toLong()
            val childCount = endIndex - startIndex
            // mainSizes is indexed relative to startIndex, with one slot per child in the range.
            // It is later turned into positions.
            val mainSizes = IntArray(childCount)
            var crossAxisSize = 0
            var weightedChildCount = 0
            var fixedSpace = 0
            var lastSpacing = 0
            var totalWeight = 0f
            // In the first pass, unweighted children are measured against the main-axis space
            // still left, or reuse an existing placeable. Weighted children only add to
            // totalWeight and to the count.
            for (index in startIndex until endIndex) {
                val child = measurables[index] as Measurable
                val weight = MathUtils.weight(MathUtils.parentData(child))
                if (weight > 0f) {
                    totalWeight += weight
                    weightedChildCount++
                } else {
                    // remaining goes negative once the fixed children overflow. It is clamped to
                    // zero for the constraint, but an unbounded main axis stays unbounded.
                    val remaining = mainAxisMax - fixedSpace
                    var placeable = placeables[index]
                    if (placeable == null) {
                        val maxMain = if (mainAxisMax == Int.MAX_VALUE) {
                            Int.MAX_VALUE
                        } else {
                            if (remaining < 0) 0 else remaining
                        }
                        placeable = child.measure(policy.createConstraints(0, maxMain, crossAxisMax, false))
                    }
                    val main = policy.mainAxisSize(placeable)
                    val cross = policy.crossAxisSize(placeable)
                    mainSizes[index - startIndex] = main
                    // The spacing after a child is capped by the space left after it. Late
                    // children on an overfull line therefore get less spacing, or none.
                    var freeSpace = remaining - main
                    if (freeSpace < 0) {
                        freeSpace = 0
                    }
                    lastSpacing = Math.min(arrangementSpacing, freeSpace)
                    fixedSpace += main + lastSpacing
                    crossAxisSize = Math.max(crossAxisSize, cross)
                    placeables[index] = placeable
                }
            }

            val weightedSpace: Int
            if (weightedChildCount == 0) {
                // With no weighted children, the spacing added after the last fixed child is taken
                // back, because spacing belongs only between children.
                fixedSpace -= lastSpacing
                weightedSpace = 0
            } else {
                // Weighted children share what the fixed children and the gaps between weighted
                // children leave of the target. The target is mainAxisMax when it is bounded,
                // otherwise mainAxisMin.
                val totalSpacing = (weightedChildCount - 1) * spacing
                var remainingToTarget =
                    (if (mainAxisMax != Int.MAX_VALUE) mainAxisMax else mainAxisMin) - fixedSpace - totalSpacing
                if (remainingToTarget < 0L) {
                    remainingToTarget = 0L
                }
                // This is the space per unit of weight. Example: 100 px left over weights 1, 1 and
                // 1 gives 33.33 per unit.
                val weightUnitSpace = remainingToTarget / totalWeight
                // Subtracts each child's rounded share; unweighted children contribute round(0) =
                // 0. What remains is the rounding remainder: in the example, 100 - 3 * 33 = 1.
                for (index in startIndex until endIndex) {
                    remainingToTarget -= Math.round(
                        MathUtils.weight(MathUtils.parentData(measurables[index] as Measurable)) * weightUnitSpace
                    ).toLong()
                }

                var weightedMain = 0
                // The second pass measures only children whose placeable is still null, which are
                // the weighted ones skipped by the first pass.
                for (index in startIndex until endIndex) {
                    if (placeables[index] == null) {
                        val child = measurables[index] as Measurable
                        val parentData = MathUtils.parentData(child)
                        val weight = MathUtils.weight(parentData)
                        if (!(weight > 0f)) {
                            LayoutChecks.fail("All weights <= 0 should have placeables")
                        }
                        // Hand out the rounding remainder one pixel at a time.
                        val signum = java.lang.Long.signum(remainingToTarget)
                        // Each child adds the sign of the remainder and moves the remainder one
                        // step toward zero. With remainder 1, the first weighted child gets 34 and
                        // the others 33. A negative remainder takes pixels away in the same way.
                        val desiredSize = Math.round(weight * weightUnitSpace) + signum
                        remainingToTarget -= signum.toLong()
                        val size = Math.max(0, desiredSize)
                        // When the fill flag is set, or the child has no parent data, the minimum
                        // equals the share, so the child takes exactly that size. Otherwise the
                        // minimum is 0 and the child may end up smaller.
                        val minSize = if ((parentData?.fill ?: true) && size != Int.MAX_VALUE) size else 0
                        val placeable = child.measure(policy.createConstraints(minSize, size, crossAxisMax, true))
                        val main = policy.mainAxisSize(placeable)
                        val cross = policy.crossAxisSize(placeable)
                        mainSizes[index - startIndex] = main
                        weightedMain += main
                        crossAxisSize = Math.max(crossAxisSize, cross)
                        placeables[index] = placeable
                    }
                }
                // The weighted block's size is the sum of the measured sizes plus the gaps between
                // them. It is clamped to at least 0 and to at most what the fixed children left of
                // mainAxisMax.
                var space = (weightedMain + totalSpacing).toInt()
                val available = mainAxisMax - fixedSpace
                if (space < 0) {
                    space = 0
                }
                if (space > available) {
                    space = available
                }
                weightedSpace = space
            }

            val mainTotal = weightedSpace + fixedSpace
            // The line is at least mainAxisMin long. Its cross size is that of the largest child,
            // and never less than crossAxisMin.
            val mainSize = Math.max(if (mainTotal < 0) 0 else mainTotal, mainAxisMin)
            val crossSize = Math.max(crossAxisSize, Math.max(crossAxisMin, 0))
            val positions = IntArray(childCount)
            // The policy turns the child sizes and the final main size into positions. placeHelper
            // then builds the result from the placeables and those positions.
            policy.populateMainAxisPositions(mainSize, measureScope, mainSizes, positions)
            return policy.placeHelper(
                placeables,
                measureScope,
                positions,
                mainSize,
                crossSize,
                mainAxisPositions,
                lineIndex,
                startIndex,
                endIndex
            )
        }

        @JvmStatic
        fun abbreviateAround(sequence: CharSequence, ix: Int): CharSequence {
            // Sequences shorter than 200 characters are returned whole.
            if (sequence.length < 200) return sequence
            // Without a position, only the last 60 characters are kept, behind a '.....' marker.
            // Example: 300 characters give '.....' followed by characters 240 to 299.
            if (ix == -1) {
                val lastSymbols = 60
                val startIx = sequence.length - lastSymbols
                if (startIx > 0)
                    return "....." + sequence.subSequence(startIx, sequence.length).toString()
                return sequence
            }

            // Otherwise a window of 30 characters on each side of ix is kept, with a marker only
            // on a side that was cut. Example: length 300 and ix 100 give '.....' + [70, 130) +
            // '.....'. ix 10 gives [0, 40) + '.....'.
            val startIx = ix - 30
            val endIx = ix + 30
            val prefix = if (startIx <= 0) "" else "....."
            val postfix = if (endIx >= sequence.length) "" else "....."
            val actualStartIx = if (startIx < 0) 0 else startIx
            val actualEndIx = if (endIx > sequence.length) sequence.length else endIx
            return prefix + sequence.subSequence(actualStartIx, actualEndIx).toString() + postfix
        }

        @JvmStatic
        fun filterKeys(map: Map<*, *>, predicate: ContinuationFunction<String?, Any?>): ArrayList<Any?> {
            val filteredMap = LinkedHashMap<Any?, Any?>()
            // Keeps only entries whose EntryStatus has neither flag set. The LinkedHashMap
            // preserves the source map's iteration order.
            for (entry in map.entries) {
                val filterData = entry.value as EntryStatus?
                val isFiltered = filterData?.primaryFlag!! || filterData.secondaryFlag
                if (!isFiltered) filteredMap[entry.key] = entry.value
            }

            val keys = mutableListOf<Any?>()
            // Of the kept keys, only those for which predicate returns true are collected, in the
            // same order.
            for (key in filteredMap.keys) {
                if (predicate.invoke(key as String?) as Boolean) {
                    keys += key
                }
            }
            return keys as ArrayList<Any?>
        }

        @JvmStatic
        fun createMutableState(value: Any?): SnapshotValue {
            return SnapshotValue(value, AlignmentCompanion.structuralPolicy)
        }

        @JvmStatic
        fun notifyFocusedRect(
            value: EditValue,
            measureState: TextMeasureState,
            layout: TextLayout,
            position: LayoutPosition,
            session: InputSession,
            hasFocus: Boolean,
            mapping: PositionMapping
        ) {
            if (hasFocus) {
                // The selection end is mapped from the original text into the transformed text,
                // because the layout was made from the transformed text.
                var offset = mapping.originalToTransformed(SelectionRange.end(value.selection))
                val cursor: RectBox
                // An offset at the very end has no character box, so the previous offset's cursor
                // rect is used. Only empty text falls through to the measured caret below.
                if (offset < layout.input.content.text.length) {
                    cursor = layout.cursorRect(offset)
                } else if (offset != 0) {
                    offset--
                    cursor = layout.cursorRect(offset)
                } else {
                    // Empty text: a one pixel wide caret as tall as a single line.
                    val size = TextSizing.measure(measureState.style, measureState.density, measureState.fontResolver)
                    // The caret's height is taken from the low 32 bits of the packed size that
                    // TextSizing.measure returns.
                    cursor = RectBox(0.0f, 0.0f, 1.0f, (size and 0xffffffffL).toInt().toFloat())
                }
                val top = cursor.top
                val left = cursor.left
                // The top-left corner is packed with x in the high 32 bits and y in the low 32
                // bits, converted to root coordinates, and unpacked again. Width and height are
                // taken from the local rect as they are.
                val rootOffset = position.toRoot(
                    (left.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL)
                )
                val rootX = Float.fromBits((rootOffset shr 32).toInt())
                val rootY = Float.fromBits((rootOffset and 0xffffffffL).toInt())
                val packedTopLeft = (rootY.toRawBits().toLong() and 0xffffffffL) or (rootX.toRawBits().toLong() shl 32)
                val width = cursor.right - left
                val height = cursor.bottom - top
                val focusedRect = CoreUtils.rectOf(
                    packedTopLeft,
                    (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
                )
                // The rect is sent only while this session is still the service's active session.
                // A session that has been replaced sends nothing.
                if (ObjectUtils.areEqual(session.service.activeSession.get() as InputSession?, session)) {
                    session.platformInput.notifyFocusedRect(focusedRect)
                }
            }
        }

        @JvmStatic
        fun registerSnapshotObserver(node: ModifierNode, onChange: ClickAction) {
            // The observer handle is created once per node and stored on it, so repeated calls
            // reuse it. Reads made while onChange runs are then tracked by the owner's snapshot
            // observer, with NodeCallbacks.onReadChanged as the change callback.
            val observer = node.observer ?: ObserverHandle(node as ObserverNode).also { node.observer = it }
            val timeObserver = NodeUtils.requireOwner(node) as OwnerView
            timeObserver.getSnapshotObserver().observeReads(
                observer, NodeCallbacks.onReadChanged, onChange
            )
        }

        @JvmStatic
        fun packFloatBits(x: Float, y: Long): Long {
            // The float's raw bits fill the low 32 bits. They are masked so that a negative float
            // does not sign-extend over y. y supplies the high bits unchanged.
            val packed = y or (java.lang.Float.floatToRawIntBits(x).toLong() and 4294967295L)
            val unitTypes = TextUnits.unitTypes
            return packed
        }

        @JvmStatic
        fun varargsToList(vararg elements: Any?): ListState {
            return ListState(2, ArrayList(ArrayCollection(elements, false)));
        }

        @JvmStatic
        fun copyUriToCache(context: Context, uri: Uri): File? {
            // The file name carries nanoTime, so separate calls write separate files in the cache
            // directory.
            val out = File(context.cacheDir, "upload_${System.nanoTime()}_raw.jpg")
            return runCatching {
                // If the resolver returns no stream, the non-local return exits with null before
                // the size check runs.
                context.contentResolver.openInputStream(uri)?.use { input ->
                    out.outputStream().use { output -> input.copyTo(output) }
                } ?: return null
                // The file is returned only if it holds 1 to 9437184 bytes (9 MiB). An empty copy,
                // a larger one, or any exception leads to the file being deleted and null being
                // returned.
                if (out.length() in 1L..9437184L) out else null
            }.getOrNull() ?: run { out.delete(); null }
        }

        @JvmStatic
        fun createMutableStateFromValue(value: Any?, composer: Composer): MutableBool {
            // The state object is created once for this composition slot and then reused. Every
            // call writes value into it, so readers see the argument of the latest call.
            var mutableState = composer.rememberedValue()
            if (mutableState == ComposerConstants.empty) {
                mutableState = createMutableState(value)
                composer.updateRememberedValue(mutableState)
            }

            (mutableState as MutableBool).setValue(value)
            return mutableState
        }

        @JvmStatic
        fun rotateBitmap(bitmap: Bitmap, degrees: Float): Bitmap {
            val width = bitmap.width
            val height = bitmap.height
            val matrix = Matrix()
            matrix.postRotate(degrees)
            // createBitmap applies the rotation and returns a new bitmap. The input bitmap is left
            // for the caller to release.
            return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true)
        }

        @JvmStatic
        fun shadow(
            modifier: Modifier,
            elevation: Float,
            shape: ShapeSpec,
            spotColor: Long,
            ambientColor: Long,
            mask: Int
        ): Modifier {
            // Clipping is on exactly when elevation is above zero.
            val clip = java.lang.Float.compare(elevation, 0.0f) > 0
            // When mask bit 8 (spot) or 0x10 (ambient) is set, the passed colour is ignored and
            // ShadowDefaults.color is used instead.
            val spot = if ((mask and 8) != 0) ShadowDefaults.color else spotColor
            val ambient = if ((mask and 0x10) != 0) ShadowDefaults.color else ambientColor
            // clip is false exactly when elevation is at most zero, so a flat shadow returns the
            // modifier unchanged. Example: elevation 0 adds nothing, while 4 appends a
            // ShadowGraphicsLayerElement with clip true.
            if (java.lang.Float.compare(elevation, 0.0f) <= 0 && !clip) {
                return modifier
            }
            return modifier.then(
                ShadowGraphicsLayerElement(
                    elevation,
                    shape,
                    clip,
                    spot,
                    ambient
                )
            )
        }

        // Shows an import failure as an InfoCard. It has an icon slot built from state, the
        // state's title and message, and an actions slot that receives both recover and onExit.
        @JvmStatic
        fun ErrorScreen(
            state: ImportError,
            recover: ClickAction,
            onExit: ClickAction,
            composer: Composer,
            changedFlags: Int
        ) {
            composer.startRestartGroup(-1994048952)
            // Each argument owns a 3-bit slot in dirty, starting at bit 1: 4, 32 or 256 means
            // changed, and 2, 16 or 128 means unchanged. (dirty and 0x93) equals 0x92 only when
            // all three arguments are unchanged and bit 0 is clear. The negated test goes to
            // shouldExecute together with bit 0.
            val dirty = (if (composer.changedObject(state)) 4 else 2) or changedFlags or
                    (if (composer.changedInstance(recover)) 32 else 16) or
                    (if (composer.changedInstance(onExit)) 256 else 128)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                InfoCard(
                    k51.x(-260080389, IconContent(3, state), composer),
                    state.getTitle(),
                    state.message(),
                    k51.x(-494051202, ActionsContent(6, recover, onExit), composer),
                    composer,
                    3078
                )
            } else {
                composer.skipToGroupEnd()
            }

            val endRestartGroup = composer.endRestartGroup()
            if (endRestartGroup != null) {
                // The restart block captures the arguments and the incoming changedFlags, so this
                // scope can call the function again with them.
                endRestartGroup.updateBlock = RestartLambda(state, recover, onExit, changedFlags, 6)
            }
        }

        @JvmStatic
        fun createAsyncAction(parentJob: ClickAction): FlowBuilder {
            val context = FlowBlock(parentJob, null)
            return FlowBuilder(1, context)
        }

        // Emits a centred column holding the vector slot, a bold title and a secondary message.
        // When onAction is given, a spacer and an inner column with the action content follow.
        @JvmStatic
        fun InfoCard(
            vector: SelectionState,
            title: String,
            message: String,
            onAction: SelectionState?,
            composer: Composer,
            changedFlags: Int
        ) {
            composer.startRestartGroup(1199173686)
            // Only title and message are compared here. The bits for vector (slot 1) and onAction
            // (slot 4) come only from changedFlags. The 0x493 and 0x492 pair extends the unchanged
            // test to all four slots.
            val dirty = changedFlags or (if (composer.changedObject(title)) 32 else 16) or
                    (if (composer.changedObject(message)) 256 else 128)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                val spacing = Dimensions.defaultSpacing
                val modifier = androidx.compose.foundation.layout.a.p(androidx.compose.foundation.layout.a.c, 18f, 0f, 2)
                val alignment = AlignmentCompanion.centerHorizontally
                val measurePolicy = ColumnPolicies.measurePolicy(LayoutKit.centerArrangement, alignment, composer, 54)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentLocalMap()
                val materialized = ModifierMaterializer.materialize(composer, modifier)
                val factory = NodeSetters.constructor
                composer.startReusableNode()
                // A node is created only while inserting. On recomposition the existing node is
                // reused, and its measure policy, locals, key hash and modifier are set again
                // through the setters below.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                ComposeHelpers.set(composer, setMeasurePolicy, measurePolicy)
                val setLocalMap = NodeSetters.setLocalMap
                ComposeHelpers.set(composer, setLocalMap, localMap)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                // The composite key hash is written only when inserting or when it differs from
                // the remembered value, so an unchanged hash is not set again.
                if (composer.inserting || !ObjectUtils.areEqual(composer.rememberedValue(), keyHash)) {
                    ComposeInternals.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                val setModifier = NodeSetters.setModifier
                ComposeHelpers.set(composer, setModifier, materialized)
                vector.invoke(composer, 6)
                val titleStyle = Typography.cardTitle
                val bold = FontWeights.bold
                val primary = Palette.textPrimary
                val textModifier = EmptyModifier.instance
                // (dirty shr 3) and 0xe moves title's change bits from slot 2 into slot 1, the
                // slot the text call reads for its first argument.
                TextKit.text(
                    title, androidx.compose.foundation.layout.a.r(textModifier, 0f, 12f, 0f, 0f, 13), primary, 0L,
                    bold, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer,
                    ((dirty shr 3) and 0xe) or 0x301b0, 1572864, 65496
                )
                val messageStyle = Typography.bodySmall
                val normal = FontWeights.normal
                val secondary = Palette.textSecondary
                // ((dirty shr 6) and 0xe) does the same for message, moving its slot-3 bits into
                // slot 1.
                TextKit.text(
                    message, androidx.compose.foundation.layout.a.r(textModifier, 0f, 6f, 0f, 0f, 13), secondary, 0L,
                    normal, 0L, TextAlignment(3), 0L, 0, false, 0, 0, messageStyle, composer,
                    ((dirty shr 6) and 0xe) or 0x301b0, 1572864, 64984
                )
                // The two branches use different replace-group keys. Switching between no action
                // and an action therefore replaces the group's content instead of reusing it.
                if (onAction == null) {
                    composer.startReplaceGroup(969085586)
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(969085587)
                    UiKit.Spacer(composer, androidx.compose.foundation.layout.a.h(textModifier, 16f))
                    val actionsPolicy = ColumnPolicies.measurePolicy(LayoutKit.topArrangement, alignment, composer, 48)
                    val actionsKeyHash = composer.compoundKeyHash
                    val actionsLocalMap = composer.currentLocalMap()
                    val actionsModifier = ModifierMaterializer.materialize(composer, textModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeHelpers.set(composer, setMeasurePolicy, actionsPolicy)
                    ComposeHelpers.set(composer, setLocalMap, actionsLocalMap)
                    if (composer.inserting || !ObjectUtils.areEqual(composer.rememberedValue(), actionsKeyHash)) {
                        ComposeInternals.updateCompositeKeyHash(actionsKeyHash, composer, actionsKeyHash, setKeyHash)
                    }
                    ComposeHelpers.set(composer, setModifier, actionsModifier)
                    onAction.invoke(composer, 0)
                    // The first endGroup closes the actions column's node and the second closes
                    // the replace group. The endGroup(true) below then closes the card's own
                    // column node.
                    composer.endGroup(true)
                    composer.endGroup(false)
                }

                composer.endGroup(true)
            } else {
                composer.skipToGroupEnd()
            }

            val firstRestart = composer.endRestartGroup()
            if (firstRestart != null) {
                firstRestart.updateBlock = InfoCardRestart(
                    vector,
                    title,
                    message,
                    onAction,
                    changedFlags
                )
            }
        }

        @JvmStatic
        fun resumeWithException(exception: Throwable, continuation: Continuation) {
            val frame: ContinuationImpl
            // A continuation that is already this frame type, with the sign bit set in label, is
            // reused: the bit is cleared and the frame resumes at its saved label. Any other
            // continuation is wrapped in a new frame.
            if (continuation is ContinuationImpl && (continuation.label and Int.MIN_VALUE) != 0) {
                frame = continuation
                frame.label = continuation.label - Int.MIN_VALUE
            } else {
                frame = ContinuationImpl(continuation)
            }

            val result = frame.result
            // Label 0 checks the incoming result for failure, advances to 1, and dispatches a
            // ResumeTask carrying the exception in the frame's context. On the next entry, label 1
            // throws the exception held in the result. Any other label is reported as an illegal
            // state.
            when (frame.label) {
                0 -> {
                    CoreUtils.throwOnFailure(result)
                    frame.label = 1
                    val dispatcher = DispatcherProvider.dispatcher
                    val context = frame.context
                    dispatcher.dispatch(
                        context, ResumeTask(
                            1,
                            frame,
                            exception
                        )
                    )
                }

                1 -> throw ComposeInternals.exceptionOf(result)
                else -> Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
            }
        }

        // Emits a column with a section label and an outlined URL field that shows an error line
        // only when invalid is true. A submit button follows, using LayoutWeightElement-free
        // full-width modifiers, and then a light hint paragraph.
        @JvmStatic
        fun UrlInputSection(
            url: String,
            invalid: Boolean,
            onUrlChange: ContinuationFunction<*, *>,
            onSubmit: ClickAction,
            composer: Composer,
            changedFlags: Int
        ) {
            composer.startRestartGroup(-1024081425)
            // There are four slots: url, invalid, onUrlChange and onSubmit. 0x493 against 0x492
            // checks that all four report unchanged and that bit 0 is clear.
            val dirty = changedFlags or (if (composer.changedObject(url)) 4 else 2) or
                    (if (composer.changedBoolean(invalid)) 32 else 16) or
                    (if (composer.changedInstance(onUrlChange)) 256 else 128) or
                    (if (composer.changedInstance(onSubmit)) 2048 else 1024)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                val spacing = Dimensions.defaultSpacing
                val modifier = androidx.compose.foundation.layout.a.p(androidx.compose.foundation.layout.a.c, 18f, 0f, 2)
                val measurePolicy = ColumnPolicies.measurePolicy(LayoutKit.topArrangement, AlignmentCompanion.start, composer, 0)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentLocalMap()
                val materialized = ModifierMaterializer.materialize(composer, modifier)
                val factory = NodeSetters.constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ComposeHelpers.set(composer, NodeSetters.setMeasurePolicy, measurePolicy)
                ComposeHelpers.set(composer, NodeSetters.setLocalMap, localMap)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                if (composer.inserting || !ObjectUtils.areEqual(composer.rememberedValue(), keyHash)) {
                    ComposeInternals.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                ComposeHelpers.set(composer, NodeSetters.setModifier, materialized)
                val labelStyle = Typography.sectionLabel
                val bold = FontWeights.bold
                val primary = Palette.textPrimary
                val base = EmptyModifier.instance
                TextKit.text(
                    "菜谱网页链接", androidx.compose.foundation.layout.a.r(base, 0f, 8f, 0f, 8f, 5), primary, 0L, bold,
                    0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 197046, 1572864, 65496
                )
                // url's bits pass straight into the field's first slot. onUrlChange's bits (slot
                // 3) are shifted down by 3 into the field's second slot, matching its argument
                // position.
                LayoutKit.OutlinedInput(
                    url,
                    onUrlChange,
                    null,
                    "粘贴菜谱链接",
                    if (invalid) "请粘贴有效的网页链接" else null,
                    null,
                    false,
                    false,
                    0,
                    null,
                    null,
                    null,
                    composer,
                    (dirty and 0xe) or 0xc00 or ((dirty shr 3) and 0x70),
                    0,
                    8164
                )
                // ((dirty shr 6) and 0x70) moves onSubmit's bits (slot 4) into slot 2, the slot of
                // the button's second argument, where onSubmit is passed.
                WidgetKit.PrimaryButton(
                    "导入", onSubmit,
                    androidx.compose.foundation.layout.a.r(androidx.compose.foundation.layout.a.f(base, 1f), 0f, 14f, 0f, 0f, 13),
                    false, 0L, 0L, false, false, null, composer, ((dirty shr 6) and 0x70) or 0x186, 504
                )
                val hintStyle = Typography.hint
                val light = FontWeights.light
                val secondary = Palette.textSecondary
                val fontSize = hintStyle.span.fontSize
                // checkSpecified fails when the font size has no unit bits. The next step keeps
                // the unit bits (0xff00000000L) and replaces only the value. Example: 12 in some
                // unit becomes 17.4 in the same unit.
                checkSpecified(fontSize)
                // Line height of 1.45 times the font size, in the font size's unit.
                val lineHeight = packFloatBits(TextUnits.value(fontSize) * 1.45f, 0xff00000000L and fontSize)
                TextKit.text(
                    "支持任意公网菜谱网页（不设域名白名单）；识别在后台进行，完成后自动存为草稿；相同链接 24 小时内重复导入直接复用结果、不重复计费。",
                    androidx.compose.foundation.layout.a.r(base, 0f, 14f, 0f, 0f, 13),
                    secondary,
                    0L,
                    light,
                    0L,
                    null,
                    lineHeight,
                    0,
                    false,
                    0,
                    0,
                    hintStyle,
                    composer,
                    197040,
                    1572864,
                    64472
                )
                composer.endGroup(true)
            } else {
                composer.skipToGroupEnd()
            }

            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateBlock = UrlInputRestart(
                    url,
                    invalid,
                    onUrlChange,
                    onSubmit,
                    changedFlags
                )
            }
        }

        @JvmStatic
        fun throwNonFiniteValue(le: JsonReader, value: Number): Nothing {
            // The message uses the number's own string form, so NaN, Infinity and -Infinity appear
            // in it literally.
            JsonReader.failDefault(
                le,
                "Unexpected special floating-point value $value. By default, non-finite floating point values are prohibited because they do not conform JSON specification",
                0,
                "It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'",
                2
            )
            throw NullPointerException()
        }

        @JvmStatic
        fun nonFiniteValueError(value: Number, key: String, output: String): JsonError {
            // Position -1 makes unexpectedTokenError return the message without an offset prefix.
            // abbreviateAround with -1 keeps only the last 60 characters of an output that is 200
            // characters or longer.
            return unexpectedTokenError(
                -1,
                "Unexpected special floating-point value $value with key $key. " + "By default, non-finite floating point values are prohibited because they do not conform JSON specification. " + "It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'\n" + "Current output: " + abbreviateAround(
                    output,
                    -1
                )
            )
        }

        @JvmStatic
        fun toExtractedText(oldValue: EditValue): ExtractedText {
            // The whole text is reported: startOffset 0 together with partialStartOffset -1 tells
            // the input method that the full text is supplied, not a changed range.
            val extractedTextInfo = ExtractedText()
            val text = oldValue.content.text
            extractedTextInfo.text = text
            extractedTextInfo.startOffset = 0
            extractedTextInfo.partialEndOffset = text.length
            extractedTextInfo.partialStartOffset = -1
            val selection = oldValue.selection
            extractedTextInfo.selectionStart = SelectionRange.start(selection)
            extractedTextInfo.selectionEnd = SelectionRange.end(selection)
            // Flag value 1 is ExtractedText.FLAG_SINGLE_LINE. It is set only when the text
            // contains no newline.
            extractedTextInfo.flags = if (!StringUtils.contains(oldValue.content.text, '\n')) 1 else 0
            return extractedTextInfo
        }

        @JvmStatic
        fun nonFiniteValueException(value: Number, output: String): JsonError {
            // Builds the same message as nonFiniteValueError, without the key. It is constructed
            // directly, so no 'Unexpected JSON token' prefix is added.
            return JsonError(
                "Unexpected special floating-point value $value. By default, non-finite floating point values are prohibited because they do not conform JSON specification. " + "It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'\n" + "Current output: " + abbreviateAround(
                    output,
                    -1
                )
            )
        }

        /** Keeps the first bit of every 3-bit group and recombines its second and third bits. */
        @JvmStatic
        fun interleaveBits(value: Int): Int {
            val lowBits = 0x12492492 and value
            val highBits = 0x24924924 and value
            return (value and 0xc9249249.toInt()) or ((highBits shr 1) or lowBits) or ((lowBits shl 1) and highBits)
        }

        @JvmStatic
        fun mapKeyKindError(keyDescriptor: SerialDescriptorWrapper): JsonError {
            return JsonError(
                "Value of type '" + keyDescriptor.serialName + "' can't be used in JSON as a key in the map. " + "It should have either primitive or enum kind, but its kind is '" + keyDescriptor.kind + "'.\n" + "Use 'allowStructuredMapKeys = true' in 'Json {}' builder to convert such maps to [key1, value1, key2, value2,...] arrays."
            )
        }

        // Writes one trie node, and recursively its children, as 32-bit ints into output. Labels
        // in [fromIndex, toIndex) must be ordered so that labels sharing a byte at the current
        // depth are adjacent. labelSuffixLengthSum is that depth, and trieOffset is the int index
        // in the final trie where output begins.
        @JvmStatic
        fun buildTrieNode(
            trieOffset: Long,
            output: okio.Buffer,
            labelSuffixLengthSum: Int,
            labels: ArrayList<ByteSequence>,
            fromIndex: Int,
            toIndex: Int,
            labelOffsets: ArrayList<Int>
        ) {
            var fromIndex = fromIndex
            // An empty range, or any label shorter than the current depth, fails the requirement
            // and writes nothing.
            if (fromIndex >= toIndex) {
                Preconditions.illegalArgument("Failed requirement.")
                return
            }

            for (ix in fromIndex until toIndex) {
                if (labels[ix].size < labelSuffixLengthSum) {
                    Preconditions.illegalArgument("Failed requirement.")
                    return
                }
            }

            var firstString = labels[fromIndex]
            val lastString = labels[toIndex - 1]
            val prefixMatch: Int
            // A label that ends exactly at this depth becomes the node's prefix match. Its offset
            // is recorded, and it is dropped from the range because it has no byte here to branch
            // on.
            if (labelSuffixLengthSum == firstString.size) {
                prefixMatch = labelOffsets[fromIndex]
                fromIndex++
                firstString = labels[fromIndex]
            } else {
                prefixMatch = -1
            }

            // If the first and last labels differ at this depth, a select node is written here.
            // Otherwise, given the ordering, every label shares this byte and the scan node
            // further down is written.
            if (firstString.byteAt(labelSuffixLengthSum) != lastString.byteAt(labelSuffixLengthSum)) {
                // Distinct bytes are counted by comparing neighbours. Example: bytes a, a, b, c
                // give 3.
                var distinctByteCodeCount = 1
                for (ix in fromIndex + 1 until toIndex) {
                    if (labels[ix - 1].byteAt(labelSuffixLengthSum) !=
                        labels[ix].byteAt(labelSuffixLengthSum)
                    )
                        ++distinctByteCodeCount
                }
                // This is the int index just past this node in the final trie: ints already in
                // output, plus trieOffset, plus 2 header ints, plus one byte and one slot per
                // distinct byte. Child nodes are placed from there.
                val trieNode = output.byteCount / 4L + trieOffset + 2L + distinctByteCodeCount * 2
                output.writeInt(distinctByteCodeCount)
                output.writeInt(prefixMatch)
                // Each distinct byte is written once, in range order, masked to 0..255.
                for (ix in fromIndex until toIndex) {
                    val byteCode = labels[ix].byteAt(labelSuffixLengthSum)
                    if (ix == fromIndex || byteCode != labels[ix - 1].byteAt(labelSuffixLengthSum)) {
                        output.writeInt(byteCode.toInt() and 0xff)
                    }
                }

                val childNodesBuffer = okio.Buffer()
                var rangeStart = fromIndex

                // Each run of labels sharing a byte gets one slot. If the run is a single label
                // that ends right after this byte, its offset is written directly. Otherwise a
                // child node is built into childNodesBuffer and its start index is written.
                while (rangeStart < toIndex) {
                    val byteCode = labels[rangeStart].byteAt(labelSuffixLengthSum)
                    val rangeEnd = rangeStart + 1
                    var ixx = rangeEnd

                    while (ixx < toIndex) {
                        if (byteCode != labels[ixx].byteAt(labelSuffixLengthSum)) break
                        ++ixx
                    }

                    if (rangeEnd == ixx && labelSuffixLengthSum + 1 == labels[rangeStart].size) {
                        output.writeInt(labelOffsets[rangeStart])
                    } else {
                        // Negative values point at a child node.
                        output.writeInt((childNodesBuffer.byteCount / 4L + trieNode).toInt() * -1)
                        // The child's start is the number of child ints written so far plus
                        // trieNode. trieNode therefore has to count everything that precedes this
                        // node's children.
                        buildTrieNode(
                            trieNode,
                            childNodesBuffer,
                            labelSuffixLengthSum + 1,
                            labels,
                            rangeStart,
                            ixx,
                            labelOffsets
                        )
                    }
                    rangeStart = ixx
                }

                // The children follow this node's slots, at the positions computed through
                // trieNode.
                output.writeAll(childNodesBuffer)
                return
            }

            // For a scan node, counts how many bytes from this depth the first and last labels
            // share; with the ordering, every label in the range shares them. Example: 'cat' and
            // 'cow' at depth 0 share one byte.
            val min = Math.min(firstString.size, lastString.size)
            var prefixLength = 0
            var minLength = labelSuffixLengthSum
            while (minLength < min && firstString.byteAt(minLength) == lastString.byteAt(minLength)) {
                ++prefixLength
                ++minLength
            }

            // The index past this node: 2 header ints, prefixLength byte ints and one slot.
            val branchNode = output.byteCount / 4L + trieOffset + 2L + prefixLength + 1L
            // A negative first int marks a scan node. A select node starts with its positive count
            // of distinct bytes.
            output.writeInt(-prefixLength)
            output.writeInt(prefixMatch)

            val prefixIndex = labelSuffixLengthSum + prefixLength
            for (ix in labelSuffixLengthSum until prefixIndex) {
                output.writeInt(firstString.byteAt(ix).toInt() and 0xff)
            }

            // A single remaining label must end exactly after the shared bytes, and its offset
            // then fills the slot. Any other case fails the check.
            if (fromIndex + 1 == toIndex) {
                if (prefixIndex == labels[fromIndex].size) {
                    output.writeInt(labelOffsets[fromIndex])
                    return
                }
                Preconditions.illegalState("Check failed.")
                return
            }

            // With several labels, the slot points at a child built from depth prefixIndex, placed
            // right after this node.
            val childNodesBuffer = okio.Buffer()
            output.writeInt((childNodesBuffer.byteCount / 4L + branchNode).toInt() * -1)
            buildTrieNode(
                branchNode,
                childNodesBuffer,
                prefixIndex,
                labels,
                fromIndex,
                toIndex,
                labelOffsets
            )
            output.writeAll(childNodesBuffer)
        }

        @JvmStatic
        fun unexpectedTokenError(position: Int, token: String): JsonError {
            // Example: position 12 and token 'x' give 'Unexpected JSON token at offset 12: x'. A
            // negative position returns the token text alone.
            return JsonError(if (position >= 0) "Unexpected JSON token at offset $position: $token" else token)
        }

        @JvmStatic
        fun jsonInputError(position: Int, message: String, input: CharSequence): JsonError {
            // Appends the input abbreviated around position, so a long input shows about 30
            // characters on each side of the error.
            return unexpectedTokenError(position, message + "\nJSON input: " + abbreviateAround(input, position))
        }

        // Uses the caller's view model, or resolves a LinkImportViewModel from the current
        // ViewModelStoreOwner. It collects url, urlError and uiState, starts two effects, and
        // draws a top bar with a back icon and a title. Below the bar it shows the body that
        // matches uiState.
        @JvmStatic
        fun LinkImportScreen(
            onBack: ClickAction,
            onOpenDraft: ContinuationFunction<*, *>,
            viewModel: LinkImportViewModel?,
            composer: Composer,
            changedFlags: Int
        ) {
            composer.startRestartGroup(-1419640455)
            // 0x80 puts the unchanged bit in viewModel's slot, so that argument alone never counts
            // as changed.
            val dirty = changedFlags or (if (composer.changedInstance(onBack)) 4 else 2) or
                    (if (composer.changedInstance(onOpenDraft)) 32 else 16) or 0x80
            var model: LinkImportViewModel?
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                composer.startDefaults()
                val flags: Int
                // If bit 0 of changedFlags is set and the defaults are still valid, the stored
                // viewModel is reused. Otherwise the model is resolved from the owner's store.
                if ((changedFlags and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                    // Clearing 0x380 drops viewModel's slot from flags once its value is settled.
                    flags = dirty and 0x380.inv()
                    model = viewModel
                } else {
                    composer.startReplaceableGroup(-1614864554)
                    val owner = OwnerLocals.current(composer)
                    // With no ViewModelStoreOwner in the composition, an illegal state is reported
                    // and the function returns.
                    if (owner == null) {
                        Preconditions.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return
                    }
                    val extras = ExtrasLookup.defaultExtras(owner, composer)
                    val scope = ScopeLookup.current(composer)
                    val resolved = UiKit.resolveViewModel(
                        ClassRefs.classOf(LinkImportViewModel::class.java), owner.store(), extras, scope, null
                    )
                    composer.endGroup(false)
                    model = resolved as LinkImportViewModel
                    flags = dirty and 0x380.inv()
                }
                composer.endDefaults()
                val vm = model!!
                val urlState = collectState(vm.url, composer)
                val urlErrorState = collectState(vm.urlError, composer)
                val uiState = collectState(vm.uiState, composer)
                // The open-draft effect block is rebuilt when onOpenDraft's slot reports changed
                // or the view model differs. The start effect is rebuilt only when the view model
                // differs. Both effects receive Unit as their key.
                val openChanged = ((flags and 0x70) == 32) or composer.changedInstance(vm)
                var openEffect = composer.rememberedValue()
                val empty = ComposerConstants.empty
                if (openChanged || openEffect == empty) {
                    openEffect = OpenDraftEffect(vm, onOpenDraft, null, 4)
                    composer.updateRememberedValue(openEffect)
                }
                val effectKey = UnitValue.instance
                EffectsKit.launchedEffect(composer, openEffect as SuspendFunction2<*, *, *>, effectKey)
                val startChanged = composer.changedInstance(vm)
                var startEffect = composer.rememberedValue()
                if (startChanged || startEffect == empty) {
                    startEffect = StartEffect(vm, null, 10)
                    composer.updateRememberedValue(startEffect)
                }
                EffectsKit.launchedEffect(composer, startEffect as SuspendFunction2<*, *, *>, effectKey)

                val columnPolicy = ColumnPolicies.measurePolicy(LayoutKit.topArrangement, AlignmentCompanion.start, composer, 0)
                val columnKeyHash = composer.compoundKeyHash
                val columnLocalMap = composer.currentLocalMap()
                val columnModifier = ModifierMaterializer.materialize(composer, androidx.compose.foundation.layout.a.c)
                val factory = NodeSetters.constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                ComposeHelpers.set(composer, setMeasurePolicy, columnPolicy)
                val setLocalMap = NodeSetters.setLocalMap
                ComposeHelpers.set(composer, setLocalMap, columnLocalMap)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                if (composer.inserting || !ObjectUtils.areEqual(composer.rememberedValue(), columnKeyHash)) {
                    ComposeInternals.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                val setModifier = NodeSetters.setModifier
                ComposeHelpers.set(composer, setModifier, columnModifier)

                val base = EmptyModifier.instance
                val fillWidth = androidx.compose.foundation.layout.a.f(base, 1f)
                val spacing = Dimensions.defaultSpacing
                val barModifier = androidx.compose.foundation.layout.a.o(fillWidth, 18f, 12f)
                val centerVertically = AlignmentCompanion.centerVertically
                val rowPolicy = RowPolicies.measurePolicy(LayoutKit.startArrangement, centerVertically, composer, 48)
                val rowKeyHash = composer.compoundKeyHash
                val rowLocalMap = composer.currentLocalMap()
                val rowModifier = ModifierMaterializer.materialize(composer, barModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ComposeHelpers.set(composer, setMeasurePolicy, rowPolicy)
                ComposeHelpers.set(composer, setLocalMap, rowLocalMap)
                if (composer.inserting || !ObjectUtils.areEqual(composer.rememberedValue(), rowKeyHash)) {
                    ComposeInternals.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                ComposeHelpers.set(composer, setModifier, rowModifier)
                // The top bar row is vertically centred. It holds the back icon, a title given the
                // remaining width through LayoutWeightElement(1f, true), and a trailing spacer.
                val backIcon = WidgetKit.backIcon()
                val primary = Palette.textPrimary
                val iconModifier = androidx.compose.foundation.layout.a.t(base, 22f)
                val backVmChanged = composer.changedInstance(vm)
                val backFlags = flags and 0xe
                // backFlags == 4 means onBack's slot reports changed. Together with a new view
                // model, this rebuilds the remembered back action.
                val backChanged = backVmChanged or (backFlags == 4)
                var backAction = composer.rememberedValue()
                if (backChanged || backAction == empty) {
                    backAction = ViewModelAction(vm, onBack, 0)
                    composer.updateRememberedValue(backAction)
                }
                IconKit.Icon(
                    backIcon, "返回",
                    ComposeHelpers.clickable(iconModifier, backAction as ClickAction, null, null, 6),
                    primary, composer, 3120, 0
                )
                val titleStyle = Typography.screenTitle
                TextKit.text(
                    "链接导入", LayoutWeightElement(1f, true), 0L, 0L, null, 0L, TextAlignment(3), 0L, 0, false, 0,
                    0, titleStyle, composer, 6, 1572864, 65020
                )
                UiKit.Spacer(composer, androidx.compose.foundation.layout.a.x(base, 22f))
                composer.endGroup(true)

                val value = uiState.getValue() as ImportUiState
                // Each ui state opens its own replace-group key, so a change of state replaces the
                // body instead of reusing the previous state's nodes.
                if (ObjectUtils.areEqual(value, EditingState.instance)) {
                    composer.startReplaceGroup(-436188862)
                    val url = urlState.getValue() as String
                    val invalid = urlErrorState.getValue() as Boolean
                    val urlChangeChanged = composer.changedInstance(vm)
                    var urlChange = composer.rememberedValue()
                    // Method references to the view model are remembered and rebuilt only when the
                    // view model instance changes. Recompositions therefore pass the same callback
                    // objects to UrlInputSection.
                    if (urlChangeChanged || urlChange == empty) {
                        val reference = UnaryMethodRef(
                            1, vm, LinkImportViewModel::class.java, "onUrlChange", "onUrlChange(Ljava/lang/String;)V", 0, 0, 17
                        )
                        composer.updateRememberedValue(reference)
                        urlChange = reference
                    }
                    val onUrlChange = urlChange as ContinuationFunction<*, *>
                    val submitChanged = composer.changedInstance(vm)
                    var submit = composer.rememberedValue()
                    if (submitChanged || submit == empty) {
                        val reference = NoArgMethodRef(0, vm, LinkImportViewModel::class.java, "submit", "submit()V", 0, 0, 0)
                        composer.updateRememberedValue(reference)
                        submit = reference
                    }
                    UrlInputSection(url, invalid, onUrlChange, submit as ClickAction, composer, 0)
                    composer.endGroup(false)
                } else if (ObjectUtils.areEqual(value, SubmittingState.instance)) {
                    composer.startReplaceGroup(-436181452)
                    // Submitting and Processing call ProcessingScreen with defaultMask 1, which
                    // leaves out the second-import action. Queued passes startAnother with mask 0,
                    // so that action is shown.
                    ProcessingScreen(0, 1, composer, null)
                    composer.endGroup(false)
                } else if (value is QueuedState) {
                    composer.startReplaceGroup(-436179396)
                    val anotherChanged = composer.changedInstance(vm)
                    var startAnother = composer.rememberedValue()
                    if (anotherChanged || startAnother == empty) {
                        val reference = NoArgMethodRef(
                            0, vm, LinkImportViewModel::class.java, "startAnother", "startAnother()V", 0, 0, 1
                        )
                        composer.updateRememberedValue(reference)
                        startAnother = reference
                    }
                    ProcessingScreen(0, 0, composer, startAnother as ClickAction)
                    composer.endGroup(false)
                } else if (value is ProcessingState) {
                    composer.startReplaceGroup(-436176140)
                    ProcessingScreen(0, 1, composer, null)
                    composer.endGroup(false)
                } else {
                    // Any other state opens and closes an empty group, reports a missing branch,
                    // and returns.
                    if (value !is FailedState) {
                        composer.startReplaceGroup(-436190400)
                        composer.endGroup(false)
                        Preconditions.noWhenBranch()
                        return
                    }
                    composer.startReplaceGroup(-436173422)
                    val error = value.error
                    val retryChanged = composer.changedInstance(vm)
                    var retry = composer.rememberedValue()
                    if (retryChanged || retry == empty) {
                        val reference = NoArgMethodRef(0, vm, LinkImportViewModel::class.java, "retry", "retry()V", 0, 0, 2)
                        composer.updateRememberedValue(reference)
                        retry = reference
                    }
                    val onRetry = retry as ClickAction
                    // The exit action is a ViewModelAction of variant 1; the back icon's action
                    // uses variant 0. Both are built from vm and onBack.
                    val exitChanged = composer.changedInstance(vm) or (backFlags == 4)
                    var exit = composer.rememberedValue()
                    if (exitChanged || exit == empty) {
                        exit = ViewModelAction(vm, onBack, 1)
                        composer.updateRememberedValue(exit)
                    }
                    ErrorScreen(error, onRetry, exit as ClickAction, composer, 0)
                    composer.endGroup(false)
                }
                composer.endGroup(true)
            } else {
                composer.skipToGroupEnd()
                model = viewModel
            }

            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                // The restart block passes model, the view model used in this pass, back as
                // viewModel.
                restartScope.updateBlock = RestartLambda(onBack, onOpenDraft, model, changedFlags, 7)
            }
        }

        @JvmStatic
        fun ProcessingScreen(changedFlags: Int, defaultMask: Int, composer: Composer, onStartAnother: ClickAction?) {
            composer.startRestartGroup(748661508)
            // Bit 1 of defaultMask means onStartAnother was left out. Its slot is then marked with
            // 6, and the action is treated as null.
            val noAction = defaultMask and 1
            val dirty = if (noAction != 0) {
                changedFlags or 6
            } else {
                changedFlags or (if (composer.changedInstance(onStartAnother)) 4 else 2)
            }
            val action: ClickAction?
            if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
                action = if (noAction != 0) null else onStartAnother
                val spacing = Dimensions.defaultSpacing
                val modifier = androidx.compose.foundation.layout.a.p(androidx.compose.foundation.layout.a.c, 18f, 0f, 2)
                val alignment = AlignmentCompanion.centerHorizontally
                val measurePolicy = ColumnPolicies.measurePolicy(LayoutKit.centerArrangement, alignment, composer, 54)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentLocalMap()
                val materialized = ModifierMaterializer.materialize(composer, modifier)
                val factory = NodeSetters.constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ComposeHelpers.set(composer, NodeSetters.setMeasurePolicy, measurePolicy)
                ComposeHelpers.set(composer, NodeSetters.setLocalMap, localMap)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                if (composer.inserting || !ObjectUtils.areEqual(composer.rememberedValue(), keyHash)) {
                    ComposeInternals.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                ComposeHelpers.set(composer, NodeSetters.setModifier, materialized)
                ProgressKit.Spinner(null, composer, 0)
                val style = Typography.bodySmall
                val normal = FontWeights.normal
                val secondary = Palette.textSecondary
                val base = EmptyModifier.instance
                TextKit.text(
                    "正在后台识别，可以随时离开；完成后会存为草稿",
                    androidx.compose.foundation.layout.a.r(base, 0f, 6f, 0f, 0f, 13), secondary, 0L, normal, 0L,
                    TextAlignment(3), 0L, 0, false, 0, 0, style, composer, 197046, 1572864, 64984
                )
                // With no action, only the replace group opens. With an action, a bold clickable
                // line follows the message. The shared endGroup(false) below closes whichever
                // group was opened.
                if (action == null) {
                    composer.startReplaceGroup(-804916982)
                } else {
                    composer.startReplaceGroup(-804916981)
                    val bold = FontWeights.bold
                    TextKit.text(
                        "再导入一条",
                        ComposeHelpers.clickable(
                            androidx.compose.foundation.layout.a.r(base, 0f, 12f, 0f, 0f, 13), action, null, null, 6
                        ),
                        secondary, 0L, bold, 0L, null, 0L, 0, false, 0, 0, style, composer, 196998, 1572864, 65496
                    )
                }
                composer.endGroup(false)
                composer.endGroup(true)
            } else {
                composer.skipToGroupEnd()
                action = onStartAnother
            }

            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                // The restart block keeps the resolved action together with the original
                // changedFlags and defaultMask.
                restartScope.updateBlock = ProcessingRestart(action, changedFlags, defaultMask, 3)
            }
        }

        // Provides color as the content colour, and style merged over the current local text
        // style, to content.
        @JvmStatic
        fun ProvideContentStyle(
            color: Long,
            style: TextStyleSpec,
            content: SelectionState,
            composer: Composer,
            changedFlags: Int
        ) {
            composer.startRestartGroup(-716124955)
            var dirty = (if (composer.changedLong(color)) 4 else 2) or changedFlags or
                    (if (composer.changedObject(style)) 32 else 16)
            // If the caller already supplied content's change bits in changedFlags (0x180), the
            // instance check is not repeated.
            if ((changedFlags and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(content)) 256 else 128)
            }
            // The body is skipped only when color, style and content all report unchanged, bit 0
            // is clear, and the composer is skipping.
            if ((dirty and 0x93) == 146 && composer.skipping()) {
                composer.skipToGroupEnd()
            } else {
                val values = arrayOfNulls<ProvidedEntry>(2)
                val localStyle = TextKit.localTextStyle
                // merge lets the specified fields of style override the inherited ones. Fields
                // that style leaves unspecified keep the surrounding text style.
                val merged = (composer.consume(localStyle) as TextStyleSpec).merge(style)
                values[0] = ContentColorHolder.local.provides(ColorValue(color))
                values[1] = localStyle.provides(merged)
                ProvideKit.provideAll(values, content, composer, ((dirty shr 3) and 0x70) or 8)
            }

            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateBlock = StyleRestart(color, style, content, changedFlags)
            }
        }

        // Resolves a RegisterViewModel the same way LinkImportScreen does and collects its seven
        // form flows. It passes their values and view-model callbacks to UiKit.AuthForm. An effect
        // built with onRegistered is launched with the registered flag as its key.
        @JvmStatic
        fun RegisterScreen(
            onRegistered: ClickAction,
            onLogin: ClickAction,
            viewModel: RegisterViewModel?,
            composer: Composer,
            changedFlags: Int
        ) {
            composer.startRestartGroup(-566853292)
            val dirty = changedFlags or (if (composer.changedInstance(onRegistered)) 4 else 2) or
                    (if (composer.changedInstance(onLogin)) 32 else 16) or 0x80
            var model: RegisterViewModel?
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                composer.startDefaults()
                val flags: Int
                if ((changedFlags and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                    flags = dirty and 0x380.inv()
                    model = viewModel
                } else {
                    composer.startReplaceableGroup(-1614864554)
                    val owner = OwnerLocals.current(composer)
                    if (owner == null) {
                        Preconditions.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return
                    }
                    val extras = ExtrasLookup.defaultExtras(owner, composer)
                    val scope = ScopeLookup.current(composer)
                    val resolved = UiKit.resolveViewModel(
                        ClassRefs.classOf(RegisterViewModel::class.java), owner.store(), extras, scope, null
                    )
                    composer.endGroup(false)
                    model = resolved as RegisterViewModel
                    flags = dirty and 0x380.inv()
                }
                composer.endDefaults()
                val vm = model!!
                val emailState = collectState(vm.email, composer)
                val passwordState = collectState(vm.password, composer)
                val emailErrorState = collectState(vm.emailError, composer)
                val passwordErrorState = collectState(vm.passwordError, composer)
                val formErrorState = collectState(vm.formError, composer)
                val loadingState = collectState(vm.loading, composer)
                val registeredState = collectState(vm.registered, composer)
                // The focus controller is read from the composition locals and handed to the
                // submit action together with the view model.
                val focus = composer.consume(LocalsHolder.focusController) as FocusController
                val registered = registeredState.getValue() as Boolean
                // The effect block is rebuilt when the registered state object, the view model, or
                // onRegistered's slot (flags and 0xe == 4) changes.
                val effectChanged = composer.changedObject(registeredState) or composer.changedInstance(vm) or
                        ((flags and 0xe) == 4)
                var effect = composer.rememberedValue()
                val empty = ComposerConstants.empty
                if (effectChanged || effect == empty) {
                    val block = RegisteredEffect(vm, onRegistered, registeredState, null, 9)
                    composer.updateRememberedValue(block)
                    effect = block
                }
                EffectsKit.launchedEffect(composer, effect as SuspendFunction2<*, *, *>, registered)
                val email = emailState.getValue() as String?
                val emailChangeChanged = composer.changedInstance(vm)
                var emailChange = composer.rememberedValue()
                if (emailChangeChanged || emailChange == empty) {
                    val reference = TextMethodRef(
                        1, vm, RegisterViewModel::class.java, "onEmailChange", "onEmailChange(Ljava/lang/String;)V", 0, 0, 6
                    )
                    composer.updateRememberedValue(reference)
                    emailChange = reference
                }
                val onEmailChange = emailChange as ContinuationFunction<*, *>
                val emailBlurChanged = composer.changedInstance(vm)
                var emailBlur = composer.rememberedValue()
                if (emailBlurChanged || emailBlur == empty) {
                    val reference = NoArgMethodRef(0, vm, RegisterViewModel::class.java, "onEmailBlur", "onEmailBlur()V", 0, 0, 25)
                    composer.updateRememberedValue(reference)
                    emailBlur = reference
                }
                val onEmailBlur = emailBlur as ClickAction
                val emailError = emailErrorState.getValue() as String?
                val password = passwordState.getValue() as String?
                val passwordChangeChanged = composer.changedInstance(vm)
                var passwordChange = composer.rememberedValue()
                if (passwordChangeChanged || passwordChange == empty) {
                    val reference = TextMethodRef(
                        1, vm, RegisterViewModel::class.java, "onPasswordChange", "onPasswordChange(Ljava/lang/String;)V", 0, 0,
                        7
                    )
                    composer.updateRememberedValue(reference)
                    passwordChange = reference
                }
                val onPasswordChange = passwordChange as ContinuationFunction<*, *>
                val passwordBlurChanged = composer.changedInstance(vm)
                var passwordBlur = composer.rememberedValue()
                if (passwordBlurChanged || passwordBlur == empty) {
                    passwordBlur = NoArgMethodRef(0, vm, RegisterViewModel::class.java, "onPasswordBlur", "onPasswordBlur()V", 0, 0, 26)
                    composer.updateRememberedValue(passwordBlur)
                }
                val onPasswordBlur = passwordBlur as ClickAction
                val passwordError = passwordErrorState.getValue() as String?
                val formError = formErrorState.getValue() as String?
                val loading = loadingState.getValue() as Boolean
                val submitChanged = composer.changedInstance(focus) or composer.changedInstance(vm)
                var submit = composer.rememberedValue()
                if (submitChanged || submit == empty) {
                    submit = SubmitAction(0, focus, vm)
                    composer.updateRememberedValue(submit)
                }
                // (flags shl 12) and 0x70000 moves onLogin's bits from slot 2 (bits 4-6) to bits
                // 16-18, the slot of the form's sixth argument, where onLogin is passed.
                UiKit.AuthForm(
                    "注册账号", "今天想吃什么？先注册吧",
                    "注册", "已有账号？", "登录", onLogin, email, onEmailChange, onEmailBlur, emailError,
                    password, onPasswordChange, onPasswordBlur, passwordError, formError, loading, submit as ClickAction,
                    composer, ((flags shl 12) and 0x70000) or 0x6db6
                )
            } else {
                composer.skipToGroupEnd()
                model = viewModel
            }

            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateBlock = RestartLambda(onRegistered, onLogin, model, changedFlags, 9)
            }
        }

        // Emits one legend entry: a swatch coloured by index, with a neutral fallback colour, then
        // the label, the bold count, and the count's share of total as a whole percentage.
        @JvmStatic
        fun LegendRow(item: ChartSegment, index: Int, total: Int, composer: Composer, changedFlags: Int) {
            composer.startRestartGroup(492317575)
            val dirty = changedFlags or (if (composer.changedObject(item)) 4 else 2) or
                    (if (composer.changedInt(index)) 32 else 16) or (if (composer.changedInt(total)) 256 else 128)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                val base = EmptyModifier.instance
                val tagged = androidx.compose.ui.platform.a.a(base, "chart_stacked_legend_row")
                // The semantics block is rebuilt only when item's slot reports changed.
                val itemChanged = (dirty and 0xe) == 4
                var semanticsBlock = composer.rememberedValue()
                if (itemChanged || semanticsBlock == ComposerConstants.empty) {
                    semanticsBlock = LegendSemantics(item, 1)
                    composer.updateRememberedValue(semanticsBlock)
                }
                val rowModifier = SemanticsKit.semantics(tagged, true, semanticsBlock as ContinuationFunction<*, *>)
                val centerVertically = AlignmentCompanion.centerVertically
                val rowPolicy = RowPolicies.measurePolicy(LayoutKit.startArrangement, centerVertically, composer, 48)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentLocalMap()
                val materialized = ModifierMaterializer.materialize(composer, rowModifier)
                val factory = NodeSetters.constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ComposeHelpers.set(composer, NodeSetters.setMeasurePolicy, rowPolicy)
                ComposeHelpers.set(composer, NodeSetters.setLocalMap, localMap)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                if (composer.inserting || !ObjectUtils.areEqual(composer.rememberedValue(), keyHash)) {
                    ComposeInternals.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                ComposeHelpers.set(composer, NodeSetters.setModifier, materialized)
                val swatch = LayoutKit.clip(androidx.compose.foundation.layout.a.t(base, 9f), ShapeKit.rounded(2f))
                val fallback = Palette.neutral
                BoxKit.Box(
                    androidx.compose.foundation.a.b(
                        swatch, ColorValue.orDefault(ChartPalette.colorAt(index), fallback), k51.h
                    ),
                    composer, 0
                )
                UiKit.Spacer(composer, androidx.compose.foundation.layout.a.x(base, 6f))
                val label = item.label
                val count = item.count
                val bodyStyle = Typography.bodySmall
                // The label and the percentage use bodySmall copied with medium weight and a font
                // size of 11.5 packed by packDouble. The count keeps the body size and is bold.
                val fontSize = packDouble(11.5)
                val medium = FontWeights.medium
                val labelStyle = TextStyleSpec.copy(bodyStyle, 0L, fontSize, medium, null, 0L, 0L, null, 16777209)
                val secondary = Palette.textSecondary
                TextKit.text(label, null, secondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 65530)
                UiKit.Spacer(composer, androidx.compose.foundation.layout.a.x(base, 6f))
                val countText = count.toString()
                val countStyle = TextStyleSpec.copy(bodyStyle, 0L, 0L, FontWeights.bold, null, 0L, 0L, null, 16777211)
                TextKit.text(
                    countText, null, Palette.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, countStyle, composer,
                    0, 0, 65530
                )
                UiKit.Spacer(composer, androidx.compose.foundation.layout.a.x(base, 6f))
                // The percentage is count * 100 / total, rounded; a total of 0 or less shows 0%.
                // Example: count 1 of 3 gives 33.33, shown as 33%.
                TextKit.text(
                    (if (total <= 0) 0 else WidgetKit.roundToInt(count * 100.0f / total)).toString() + "%", null,
                    secondary, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    TextStyleSpec.copy(bodyStyle, 0L, packDouble(11.5), medium, null, 0L, 0L, null, 16777209),
                    composer, 0, 0, 65530
                )
                composer.endGroup(true)
            } else {
                composer.skipToGroupEnd()
            }

            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateBlock = LegendRestart(item, index, total, changedFlags, 1)
            }
        }

        // Sums the segment counts. With no segments, or a total of 0 or less, it shows EmptyState.
        // Otherwise it shows a column holding a bar canvas drawn by BarDrawer and a FlowRow of
        // legend items, described in one accessibility description.
        @JvmStatic
        fun StackedBarChart(
            segments: ArrayList<*>,
            defaultsApplied: Boolean,
            title: String,
            unit: String,
            composer: Composer,
            changedFlags: Int
        ) {
            val spacingAlignment = j6.i
            composer.startRestartGroup(1854671286)
            // Slots whose bits the caller already supplied in changedFlags are not checked again.
            // The modifier slot is compared against EmptyModifier.instance, and 0x180 marks
            // defaultsApplied's slot as unchanged.
            val dirty = if ((changedFlags and 6) == 0) {
                (if (composer.changedInstance(segments)) 4 else 2) or changedFlags
            } else {
                changedFlags
            }
            val modifierBits = changedFlags and 0x30
            val base = EmptyModifier.instance
            var flags = (if (modifierBits == 0) dirty or (if (composer.changedObject(base)) 32 else 16) else dirty) or 0x180
            if ((changedFlags and 0xc00) == 0) {
                flags = flags or (if (composer.changedObject(title)) 2048 else 1024)
            }
            if ((changedFlags and 0x6000) == 0) {
                flags = flags or (if (composer.changedObject(unit)) 16384 else 8192)
            }
            var applied = defaultsApplied
            // 0x2493 against 0x2492 covers five slots: segments, the modifier, defaultsApplied,
            // title and unit.
            if (composer.shouldExecute(flags and 1, (flags and 0x2493) != 9362)) {
                val size = segments.size
                var total = 0
                var index = 0
                while (index < size) {
                    val segment = segments[index]
                    index++
                    total += (segment as ChartSegment).count
                }
                // The empty path ends the restart group itself, stores EmptyChartRestart, and
                // returns early. The code below therefore runs only with at least one segment and
                // a positive total.
                if (segments.isEmpty() || total <= 0) {
                    composer.startReplaceGroup(2053334358)
                    EffectsKit.EmptyState(((flags shl 3) and 0x380) or 6, 2, composer, base, null)
                    composer.endGroup(false)
                    val restartScope = composer.endRestartGroup()
                    if (restartScope != null) {
                        restartScope.updateBlock = EmptyChartRestart(segments, title, unit, changedFlags)
                        return
                    }
                    return
                }
                composer.startReplaceGroup(2049466860)
                composer.endGroup(false)
                val builder = StringBuilder()
                // The description holds the title, the number of segments with unit, and then each
                // label with its count. Example: segments A (2) and B (3) add two entries after a
                // header that counts 2 segments.
                builder.append(title + "，共 " + segments.size + " " + unit)
                val count = segments.size
                var position = 0
                while (position < count) {
                    val element = segments[position]
                    position++
                    val segment = element as ChartSegment
                    builder.append("；" + segment.label + " " + segment.count + " 餐")
                }
                val description = builder.toString()
                val fillWidth = androidx.compose.foundation.layout.a.f(base, 1f)
                val descriptionChanged = composer.changedObject(description)
                var semanticsBlock = composer.rememberedValue()
                val empty = ComposerConstants.empty
                // The semantics block is remembered against the description string, so it changes
                // only when a title, unit, label or count does.
                if (descriptionChanged || semanticsBlock == empty) {
                    semanticsBlock = DescriptionSemantics(description, 5)
                    composer.updateRememberedValue(semanticsBlock)
                }
                val columnModifier = SemanticsKit.semantics(fillWidth, false, semanticsBlock as ContinuationFunction<*, *>)
                val columnPolicy = ColumnPolicies.measurePolicy(LayoutKit.topArrangement, AlignmentCompanion.start, composer, 0)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentLocalMap()
                val materialized = ModifierMaterializer.materialize(composer, columnModifier)
                val factory = NodeSetters.constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ComposeHelpers.set(composer, NodeSetters.setMeasurePolicy, columnPolicy)
                ComposeHelpers.set(composer, NodeSetters.setLocalMap, localMap)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                if (composer.inserting || !ObjectUtils.areEqual(composer.rememberedValue(), keyHash)) {
                    ComposeInternals.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                ComposeHelpers.set(composer, NodeSetters.setModifier, materialized)
                val barModifier = androidx.compose.ui.platform.a.a(
                    LayoutKit.clip(
                        androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.a.f(base, 1f), 26f),
                        ShapeKit.rounded(8f)
                    ),
                    "chart_stacked_bar"
                )
                val segmentsChanged = composer.changedInstance(segments)
                var drawBlock = composer.rememberedValue()
                // The draw block is rebuilt only when the segments list instance changes. Changing
                // the same list in place does not rebuild it.
                if (segmentsChanged || drawBlock == empty) {
                    drawBlock = BarDrawer(2, segments)
                    composer.updateRememberedValue(drawBlock)
                }
                CanvasKit.Canvas(barModifier, drawBlock as ContinuationFunction<*, *>, composer, 0)
                composer.startReplaceGroup(2039034278)
                val spacing = Dimensions.defaultSpacing
                UiKit.Spacer(composer, androidx.compose.foundation.layout.a.h(base, 12f))
                WidgetKit.FlowRow(
                    androidx.compose.foundation.layout.a.f(base, 1f),
                    SpacedArrangement(16.0f, true, spacingAlignment),
                    SpacedArrangement(8.0f, true, spacingAlignment),
                    null, 0, 0,
                    k51.x(-643086080, LegendItems(total, 1, segments), composer),
                    composer, 1572918
                )
                composer.endGroup(false)
                composer.endGroup(true)
                // applied becomes true after a full draw, and the restart block below carries that
                // value.
                applied = true
            } else {
                composer.skipToGroupEnd()
            }

            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateBlock = ChartRestart(segments, applied, title, unit, changedFlags)
            }
        }

        // Returns the mean distance of the pressed changes from their centroid, which
        // sumVisibleSizes computes. byWidth true uses each change's position; false uses its
        // previousPosition.
        @JvmStatic
        fun averageVisibleSize(grid: InputEvent, byWidth: Boolean): Float {
            val accum = sumVisibleSizes(grid, byWidth)
            // The sentinel from sumVisibleSizes means no change passed the filter, so 0 is
            // returned before any division. Otherwise count below is at least 1, because both
            // loops apply the same filter.
            if (OffsetMath.isSame(accum, 9205357640488583168L)) {
                return 0f
            }

            var s = 0f
            var count = 0

            val items = grid.changes
            for (idx in items.indices) {
                val item = items[idx] as TimerSource
                if (item.pressed && item.previousPressed) {
                    val actualSize = if (byWidth) item.position else item.previousPosition
                    // Example: positions (0,0) and (4,0) have centroid (2,0). Their distances are
                    // 2 and 2, so the result is 2.
                    s += OffsetMath.distance(OffsetMath.minus(actualSize, accum))
                    count++
                }
            }

            return s / count
        }

        /** Returns the mean position of the pressed changes, or the unspecified offset when there are none. */
        @JvmStatic
        fun sumVisibleSizes(grid: InputEvent, byWidth: Boolean): Long {
            var accum = 0L
            var count = 0

            val items = grid.changes
            for (idx in items.indices) {
                val item = items[idx] as TimerSource
                if (item.pressed && item.previousPressed) {
                    accum = OffsetMath.plus(accum, if (byWidth) item.position else item.previousPosition)
                    count++
                }
            }

            // Only changes that are pressed now and were pressed before are counted. Example:
            // (0,0) and (4,2) give (2,1).
            return if (count == 0) 9205357640488583168L else OffsetMath.divide(count, accum)
        }

        @JvmStatic
        fun checkSpecified(l: Long) {
            val unitTypes = TextUnits.unitTypes
            // Any value whose bits 32 to 39 are all zero is rejected.
            if ((l and 0xFF00000000L) == 0L) TextUnitChecks.fail("Cannot perform operation for Unspecified type.")
        }

        // Remembers three things: the collecting block, keyed by context and flow; the state
        // holder, created once from initial; and the producer that writes into it, keyed by the
        // block. The producer is launched with flow and context as keys, and the same state object
        // comes back on each recomposition.
        @JvmStatic
        fun rememberCollectedState(
            flow: RetryAction,
            initial: Any?,
            flowContext: CoroutineContext?,
            composer: Composer,
            changed: Int,
            defaultMask: Int
        ): MutableBool {
            var context = flowContext
            // Bit 2 of defaultMask means flowContext was left out, and EmptyContextHolder.instance
            // is used instead.
            if ((defaultMask and 2) != 0) {
                context = EmptyContextHolder.instance
            }

            val contextChanged = composer.changedInstance(context) or composer.changedInstance(flow)
            var value: Any? = composer.rememberedValue()
            val empty = ComposerConstants.empty
            if (contextChanged || value == empty) {
                value = FlowCollectBlock(context, flow, null, 9)
                composer.updateRememberedValue(value)
            }

            val function2 = value as SuspendFunction2<*, *, *>

            var stateValue = composer.rememberedValue()
            // The holder is created only once. Later calls ignore initial, so a changed initial
            // does not reset the state.
            if (stateValue == empty) {
                stateValue = createMutableState(initial)
                composer.updateRememberedValue(stateValue)
            }

            val state = stateValue as MutableBool

            val blockChanged = composer.changedInstance(function2)
            var producer = composer.rememberedValue()
            if (blockChanged || producer == empty) {
                producer = ProduceStateBlock(function2, state, null, 1)
                composer.updateRememberedValue(producer)
            }

            EffectsKit.launchedEffectWithKeys(flow, context, producer as SuspendFunction2<*, *, *>, composer)
            return state
        }

        @JvmStatic
        fun newEmptyBox(): ValueBox { return ValueBox(null) }

        @JvmStatic
        fun collectState(state: kotlinx.coroutines.flow.StateFlow<*>, fadeIn: Composer): MutableBool {
            // The flow's current value seeds the state, so the first composition already shows it.
            return rememberCollectedState(state, state.getValue(), EmptyContextHolder.instance, fadeIn, 0, 0)
        }

        @JvmStatic
        fun awaitCompletionOrCancel(call: PendingCall, continuation: Continuation): Any? {
            // Suspends on a cancellable continuation. Cancelling the coroutine runs CancelHandler
            // with call, and the completion of call resumes the job through CompletionCallback.
            val job = CancellableContinuation(1, UiKit.intercepted(continuation))
            job.initCancellability()
            job.invokeOnCancellation(CancelHandler(call, 1))
            call.onComplete(CompletionCallback(job, 1))
            return job.awaitResult()
        }

        @JvmStatic
        fun awaitCompletion(call: PendingCall, continuation: Continuation): Any? {
            // Has the same shape as awaitCompletionOrCancel. Only the variant number 0 given to
            // CancelHandler and CompletionCallback differs.
            val job = CancellableContinuation(1, UiKit.intercepted(continuation))
            job.initCancellability()
            job.invokeOnCancellation(CancelHandler(call, 0))
            call.onComplete(CompletionCallback(job, 0))
            return job.awaitResult()
        }

        // Decodes the image at uri downsampled by a power of two, applies the EXIF rotation, and
        // scales the long edge down to maxEdge. The result is written as a JPEG at the given
        // quality into the cache directory. If a stream cannot be opened or decoding yields no
        // bitmap, the raw bytes are copied through copyUriToCache instead.
        @JvmStatic
        fun compressImageToFile(
            context: Context,
            uri: Uri,
            maxEdge: Int,
            quality: Int
        ): File? {
            // The stream is opened three times, because the bounds, the pixels and the EXIF data
            // each need a fresh read from the start.
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            val boundsStream = context.contentResolver.openInputStream(uri)
                ?: return copyUriToCache(context, uri)
            // In bounds-only mode this fills in outWidth and outHeight and returns no bitmap.
            boundsStream.use { BitmapFactory.decodeStream(it, null, bounds) }
            // Picks the largest power of two s for which long edge / s is still at least maxEdge,
            // or 1. Example: a 4000 px long edge with maxEdge 1920: 4000/2 = 2000 continues,
            // 4000/4 = 1000 stops, so 2 is used. About 2000 px are decoded before the exact
            // scaling below.
            val sampleSize = sequence {
                var s = 1
                while (true) {
                    yield(s)
                    s *= 2
                    if (Math.max(bounds.outWidth, bounds.outHeight) / s < maxEdge) break
                }
            }.last()
            val decodeOptions = BitmapFactory.Options().apply { inSampleSize = sampleSize }
            val stream = context.contentResolver.openInputStream(uri)
                ?: return copyUriToCache(context, uri)
            var bitmap = stream.use { BitmapFactory.decodeStream(it, null, decodeOptions) }
                ?: return copyUriToCache(context, uri)
            val orientation = context.contentResolver.openInputStream(uri)
                ?.use { ExifReader(it).orientation() }
                ?: 1

            // EXIF orientations 3, 6 and 8 are rotated by 180, 90 and 270 degrees. Orientation 1,
            // a missing stream (which counts as 1) and the mirrored values stay as decoded.
            when (orientation) {
                3 -> bitmap = rotateBitmap(bitmap, 180f)
                6 -> bitmap = rotateBitmap(bitmap, 90f)
                8 -> bitmap = rotateBitmap(bitmap, 270f)
            }

            val longEdge = Math.max(bitmap.width, bitmap.height)
            // Example: 2000x1500 with maxEdge 1920 gives ratio 0.96, so the result is 1920x1440.
            // Each side is kept at least 1 pixel.
            val scaled = if (longEdge > maxEdge) {
                val ratio = maxEdge.toFloat() / longEdge
                val targetWidth = (bitmap.width * ratio).toInt().coerceAtLeast(1)
                val targetHeight = (bitmap.height * ratio).toInt().coerceAtLeast(1)
                Bitmap.createScaledBitmap(bitmap, targetWidth, targetHeight, true)
            } else {
                bitmap
            }
            val out = File(context.cacheDir, "upload_${System.nanoTime()}.jpg")
            FileOutputStream(out).use {
                scaled.compress(
                    Bitmap.CompressFormat.JPEG, quality, it,
                )
            }
            // Bitmaps are released only after compress has written the file. The pre-scale bitmap
            // is released separately only when scaling created a new one.
            if (scaled !== bitmap) bitmap.recycle()
            scaled.recycle()
            return out
        }

        // The defaults are a long edge of 1920 and JPEG quality 82. Any exception, such as a
        // failed write, turns into null.
        @JvmStatic
        fun compressImageDefault(context: Context, uri: Uri): File? =
            runCatching { compressImageToFile(context, uri, 1920, 82) }.getOrNull()

        // Members the other files call under these names (owner rule): each hands on to the member above
        // or to the library function it names.

        /** collectAsState of a StateFlow (see collectState), as a MutableValue (the recipe list holds it as FeedbackStateHolder). */
        @JvmStatic
        fun collectAsState(state: kotlinx.coroutines.flow.StateFlow<*>, composer: Composer): MutableValue = MutableValue(collectState(state, composer))

        /** mutableStateOf (see createMutableState), as a MutableValue (the recipe list casts it to FeedbackStateHolder). */
        @JvmStatic
        fun mutableStateOf(value: Any?): MutableValue = MutableValue(createMutableState(value))

        /** A TextUnit in sp, packed (see packDouble, packInt). */
        @JvmStatic
        fun sp(value: Double): Long = packDouble(value)

        // Example: spInt(14) packs 14.0f exactly as sp(14.0) does.
        @JvmStatic
        fun spInt(value: Int): Long = packInt(value)

        /** rememberUpdatedState. */
        @JvmStatic
        fun rememberUpdated(value: Any?, composer: androidx.compose.runtime.Composer): StateRef =
            StateRef.remember(value, composer)

        /** A restart block's changed flags (the runtime's updateChangedFlags). */
        @JvmStatic
        fun updateChangedFlags(flags: Int): Int = ImportSupportUi.updateChangedFlags(flags)

        /** The node's semantics are read again (invalidateSemantics). */
        @JvmStatic
        fun invalidate(node: androidx.compose.ui.node.SemanticsModifierNode) = node.invalidateSemantics()

        /** The Context of the composition the node is attached to (LocalContext). */
        @JvmStatic
        fun requireContext(node: androidx.compose.ui.node.CompositionLocalConsumerModifierNode): Context =
            node.currentValueOf(androidx.compose.ui.platform.LocalContext)

        /** Runs [block] holding [mutex] (MutatorMutex.mutate). */
        @JvmStatic
        suspend fun run(mutex: androidx.compose.foundation.MutatorMutex, block: suspend () -> Any?): Any? = mutex.mutate(block = block)

        /**
         * The distribution ring with its legend (ChartLegend): [description] names the chart in the read-out,
         * and is also the ring's centred title when [titled].
         */
        @JvmStatic
        fun distributionChart(entries: ArrayList<LegendEntry>, titled: Boolean, description: String, itemUnit: String,
                              composer: androidx.compose.runtime.Composer, changed: Int) =
            ChartLegend.ChartLegend(entries, if (titled) description else "", description, itemUnit, composer, 0)
    }
}
