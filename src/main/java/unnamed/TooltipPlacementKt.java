/*
 * Holds three separate helpers: a composable that remembers a TooltipPlacement, a routine that
 * XORs a buffer's bytes in place through a cursor, and a suspend yield that re-dispatches the
 * calling coroutine. Only the first uses the composer; the others work on an okio buffer cursor
 * and a coroutine continuation.
 */
package unnamed;

import androidx.compose.ui.window.PopupProperties;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.YieldContext;
import kotlinx.coroutines.internal.DispatchedContinuation;
import kotlinx.coroutines.internal.DispatchedContinuationKt;
import okio.Buffer;

public abstract class TooltipPlacementKt {
    public static final TooltipPlacement rememberTooltipPlacement(PopupAnchor anchorBounds, TooltipStateHolder visibleState, TooltipPositionFn anchorPaddingPx, PopupAnchor windowMarginPx, PopupProperties arrowSizePx, ComposerContext composer) {
        composer.startReplaceGroup(495187837);
        // thisCap starts at Float.MAX_VALUE. It is checked for changes and also stored in the
        // placement.
        FloatState thisCap = new FloatState(Float.MAX_VALUE);
        composer.startReplaceGroup(71557320);
        // The fixed inputs (0, Outside, Center, 4 and two nulls) are checked for changes too. Any
        // reported change, or an empty slot, builds a new placement.
        boolean invalid = composer.changed(anchorBounds) | composer.changed(visibleState) | composer.changedFloat(0.0f);
        PlacementSide side = PlacementSide.Outside;
        boolean invalid1 = invalid | composer.changed(side);
        Alignment2 alignment = Alignment2.Center;
        boolean invalid2 = invalid1 | composer.changed(alignment) | composer.changed(anchorPaddingPx) | composer.changedFloat(4.0f) | composer.changed(windowMarginPx) | composer.changed(arrowSizePx) | composer.changed(thisCap) | composer.changed(null)
                | composer.changed(null);
        Object value = composer.rememberedValue();
        if (invalid2 || value == ComposerCompanion.Empty) {
            value = new TooltipPlacement(anchorBounds, visibleState, side, alignment, anchorPaddingPx, windowMarginPx, arrowSizePx, thisCap);
            composer.updateRememberedValue(value);
        }
        TooltipPlacement tooltipPlacement = (TooltipPlacement) value;
        // Closes the two replace groups opened above, inner one first.
        composer.endGroup(false);
        composer.endGroup(false);
        return tooltipPlacement;
    }

    /** XORs every byte the cursor can reach with the repeating key. */
    public static void xorBuffer(ByteCursor cursor, byte[] key) {
        // The key position carries across cursor segments. With a 3-byte key and segments of 5 and
        // 4 bytes, the second segment starts at key index 2. The key must not be empty if any byte
        // is reachable, because the modulo by its length would throw.
        int length = key.length;
        int keyIndex = 0;
        long offset;
        do {
            byte[] buf = cursor.buf;
            int pos = cursor.pos;
            int limit = cursor.limit;
            // A segment without an array gets no XOR, but the cursor still advances past it.
            if (buf != null) {
                while (pos < limit) {
                    int i = keyIndex % length;
                    buf[pos] ^= key[i];
                    pos++;
                    keyIndex = i + 1;
                }
            }
            long current = cursor.offset;
            Buffer source = cursor.source;
            // When the cursor's offset has reached the buffer's size,
            // Preconditions.illegalArgument is called with "no more bytes" and the loop is left.
            if (current == source.size()) {
                Preconditions.illegalArgument("no more bytes");
                return;
            }
            // Seeks past the segment just covered: offset plus cursor.limit minus cursor.pos,
            // since only the local pos was advanced. An offset of -1 starts from 0, and the loop
            // ends when seek returns -1.
            offset = cursor.offset;
        } while (cursor.seek(offset == -1L ? 0L : offset + (cursor.limit - cursor.pos)) != -1);
    }

    public static final Object suspendYield(Continuation2 completion) {
        CoroutineContext context = completion.getContext();
        AppHelpers.ensureJobActive(context);
        Continuation intercepted = ContinuationUtils.intercepted(completion);
        DispatchedContinuation dispatched;
        if (intercepted instanceof DispatchedContinuation) {
            dispatched = (DispatchedContinuation) intercepted;
        } else {
            dispatched = null;
        }
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        Object result;
        // Without a DispatchedContinuation there is no dispatcher to yield to, so it returns Unit
        // at once without suspending.
        if (dispatched == null) {
            result = unit;
        } else {
            CoroutineDispatcher dispatcher = dispatched.dispatcher;
            // The state is set to Unit and the resume mode to 1 before dispatching, so the
            // continuation resumes later with Unit while the caller gets COROUTINE_SUSPENDED.
            if (ComposeUtils2.isDispatchNeeded(dispatcher, context)) {
                dispatched._state = unit;
                dispatched.resumeMode = 1;
                dispatcher.dispatch(context, dispatched);
            } else {
                // Dispatches with a YieldContext marker added. If the dispatcher marks it
                // unconfined and yieldUndispatched returns false, Unit is returned with no
                // suspension.
                YieldContext yieldMarker = new YieldContext();
                CoroutineContext yieldContext = context.plus(yieldMarker);
                dispatched._state = unit;
                dispatched.resumeMode = 1;
                dispatcher.dispatch(yieldContext, dispatched);
                if (yieldMarker.dispatcherWasUnconfined && !DispatchedContinuationKt.yieldUndispatched(dispatched)) {
                    return unit;
                }
            }
            result = suspended;
        }
        if (result == suspended) {
            return result;
        }
        return unit;
    }
}
