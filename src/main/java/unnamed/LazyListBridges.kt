/*
 * Draws a LazyColumn or LazyRow from loosely typed arguments. It casts the content block to a
 * LazyListScope builder and fills each null option with a Compose default. isVertical picks the
 * direction, and reverse layout is always off.
 */
@file:JvmName("LazyListBridges")

package unnamed

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.rememberOverscrollEffect
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** LazyColumn ([isVertical]) or LazyRow of [content]; null arrangements, alignments and fling take the defaults. */
@Suppress("UNCHECKED_CAST")
@Composable
fun lazyList(
    modifier: Modifier,
    state: LazyListState,
    contentPadding: PaddingValues,
    isVertical: Boolean,
    verticalArrangement: Arrangement.Vertical?,
    horizontalArrangement: Arrangement.Horizontal?,
    horizontalAlignment: Alignment.Horizontal?,
    verticalAlignment: Alignment.Vertical?,
    flingBehavior: FlingBehavior?,
    userScrollEnabled: Boolean,
    overscrollEffect: OverscrollEffect?,
    content: Function1<*, *>,
) {
    // The cast is unchecked at runtime: content is taken to be a block run with the list's
    // LazyListScope as its receiver.
    val items = content as LazyListScope.() -> Unit
    // Both defaults are composable calls, so null fling and overscroll options are resolved here
    // in composition, not by the caller.
    val fling = flingBehavior ?: ScrollableDefaults.flingBehavior()
    val overscroll = overscrollEffect ?: rememberOverscrollEffect()
    // Only the options for the chosen direction are used: a column takes the vertical arrangement
    // and horizontal alignment, defaulting to Top and Start, and a row takes the other pair,
    // defaulting to Start and Top.
    if (isVertical) {
        LazyColumn(
            modifier, state, contentPadding, false, verticalArrangement ?: Arrangement.Top, horizontalAlignment ?: Alignment.Start,
            fling, userScrollEnabled, overscroll, items,
        )
    } else {
        LazyRow(
            modifier, state, contentPadding, false, horizontalArrangement ?: Arrangement.Start, verticalAlignment ?: Alignment.Top,
            fling, userScrollEnabled, overscroll, items,
        )
    }
}
