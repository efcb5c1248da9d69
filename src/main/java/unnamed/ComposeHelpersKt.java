/*
 * Static helpers for the app's Compose screens: index and range checks, text-layout hit testing
 * and selection geometry, packed point and rectangle conversions, pointer-state tests,
 * system-property reading, mapping of import error messages to failure types, and a set of
 * composable functions (recipe card, chips, gradient icon box, bar chart, source distribution,
 * lazy list section, back handler, surfaces). Points travel as longs with x's float bits in the
 * high 32 bits and y's in the low 32; packPoint writes them that way, and hitTestLine,
 * isOutOfBounds, isPointInBounds and getCursorOffset read them back. The composables follow one
 * pattern. They compute per-parameter change bits, skip when every slot reports unchanged, and
 * keep derived objects in the composer's remembered slots. They then emit layout nodes and
 * register a restart lambda holding the arguments they resolved. The two icon getters build their
 * vectors on first use and keep them in static fields.
 */
package unnamed;

import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import top.belvira.eawa.data.dto.CookingSource;
import top.belvira.eawa.data.dto.SourceCountBucket;

public abstract class ComposeHelpersKt {
    public static ImageVectorHolder cachedIconFirst;
    public static ImageVectorHolder cachedIconSecond;
    /**
     * Cache read by getRestaurantIcon: null until the first call builds the vector, then that same
     * holder is returned on every later call.
     */
    public static ImageVectorHolder restaurantIcon;
    public static ImageVectorHolder cachedIconFourth;
    /**
     * Cache read by getSentimentNeutralIcon, filled on its first call and reused afterwards in the
     * same way.
     */
    public static ImageVectorHolder sentimentNeutralIcon;

    /**
     * Checks the bounds first and the order second. With size 5, from 3 and to 7 fails through
     * failRange even though from is not greater than to. From 4 and to 2 passes the bounds test
     * and fails the order test instead. An empty range such as from 2, to 2 is accepted.
     */
    public static final void checkFromToIndex(int fromIndex, int toIndex, int size) {
        if (fromIndex >= 0 && toIndex <= size) {
            if (fromIndex <= toIndex) {
                return;
            }
            // The order failure message is assembled by joinMessage from both indices and the two
            // fixed fragments, so it names both values.
            Preconditions.illegalArgument(ComposerHelper.joinMessage(fromIndex, toIndex, "fromIndex: ", " > toIndex: "));
            return;
        }
        Preconditions.failRange("fromIndex: ", fromIndex, ", toIndex: ", toIndex, size);
    }

    /**
     * Maps an import error message to a failure type by comparing it with fixed message texts, in
     * a set order. The first check that fires decides the result, so reordering the tests changes
     * which type a message that matches several of them gets. Messages that match no fixed text
     * become an ImportError that carries them.
     */
    public static final ImportFailure mapOcrError(String str) {
        // A null message is handled as empty, so the equals calls cannot throw and an empty
        // message reaches the default-text branch at the end.
        if (str == null) {
            str = "";
        }
        // An exact match of this first text skips every other test and falls straight to
        // UnknownError at the bottom.
        if (!str.equals("\u7f51\u9875\u6253\u4e0d\u5f00")) {
            if (str.equals("\u6ca1\u8bc6\u522b\u51fa\u83dc\u8c31\u5185\u5bb9")) {
                return NoRecipeContent.INSTANCE;
            }
            if (str.equals("\u8bc6\u522b\u8d85\u65f6\uff0c\u8bf7\u91cd\u8bd5")) {
                return TimeoutError.INSTANCE;
            }
            // A message containing this fragment also skips to UnknownError, and it is tested
            // before the image-failure and timeout tests. A message holding both this fragment and
            // the word timeout therefore maps to UnknownError, not TimeoutError.
            if (!TextSearch.contains(str, "\u8bf7\u7c98\u8d34\u6709\u6548\u7684\u7f51\u9875\u94fe\u63a5", false)) {
                // These two exact texts map to NoRecipeContent, the same result as the second
                // fixed text above.
                if (str.equals("\u6ca1\u80fd\u8bc6\u522b\u51fa\u6587\u5b57\uff0c\u8bd5\u8bd5\u66f4\u6e05\u6670\u7684\u7167\u7247")
                        || str.equals("OCR \u5f15\u64ce\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5")) {
                    return NoRecipeContent.INSTANCE;
                }
                // Either of two fixed fragments marks a per-image failure. The result is a
                // RetryError that carries the image number when the message contains one.
                if (TextSearch.contains(str, "\u5f20\u56fe\u7247\u8bc6\u522b\u5931\u8d25", false)
                        || TextSearch.contains(str, "\u5f20\u8bc6\u522b\u5931\u8d25", false)) {
                    // The pattern captures a run of digits between two fixed characters and allows
                    // whitespace on either side. It is compiled again on every call that reaches
                    // this branch.
                    Pattern pattern = Pattern.compile("\u7b2c\\s*(\\d+)\\s*\u5f20");
                    pattern.getClass();
                    Matcher matcher = pattern.matcher(str);
                    matcher.getClass();
                    // The search starts at index 0. A null result means no digit run was found,
                    // and the retry then carries a null index.
                    ResultHolder match = RegexSupport.findMatch(matcher, 0, str);
                    Integer imageIndex;
                    if (match != null) {
                        // group values are built lazily and cached on the match
                        if ((GroupMap) match.groupValues == null) {
                            match.groupValues = new GroupMap(0, match);
                        }
                        GroupMap groups = (GroupMap) match.groupValues;
                        groups.getClass();
                        // Group 1 is the captured digit run. A message whose match captures 3
                        // yields RetryError(3). A message with no match yields RetryError(null).
                        imageIndex = StringMatcher.parseIntOrNull((String) groups.get(1));
                    } else {
                        imageIndex = null;
                    }
                    return new RetryError(imageIndex);
                }
                // Timeout wording in English is tested after the fixed texts, so it only applies
                // to messages that none of the earlier tests claimed.
                if (TextSearch.contains(str, "timeout", true) || TextSearch.contains(str, "timed out", true)) {
                    return TimeoutError.INSTANCE;
                }
                // Messages that start with this fixed prefix fall through to UnknownError. Every
                // other message becomes an ImportError that carries it.
                if (!StringMatcher.startsWith(str, "\u7f51\u7edc\u9519\u8bef", false)) {
                    // An empty message, which includes a null input, is replaced by fixed default
                    // text so the error never shows a blank.
                    String message = str.length() == 0 ? "\u5bfc\u5165\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5" : str;
                    return new ImportError(message);
                }
            }
        }
        return UnknownError.INSTANCE;
    }

    /**
     * Returns the last element that passes NodeFilters.entryFilter. It walks the whole filtered
     * sequence and keeps only the latest item, so the cost grows with the sequence length.
     */
    public static SequenceNode lastElement(NodeSequence sequence) {
        Iterator iterator = SequenceOps.filter(sequence, NodeFilters.entryFilter).iterator();
        if (iterator.hasNext()) {
            Object last = iterator.next();
            while (iterator.hasNext()) {
                last = iterator.next();
            }
            return (SequenceNode) last;
        }
        // When no element passes the filter, the empty case is reported through failWithMessage
        // with the text shown.
        Coroutines.failWithMessage("Sequence is empty.");
        return null;
    }

    /**
     * Returns the boxed wrapper for a primitive class and any other class unchanged. For example,
     * int maps to Integer.class, void to Void.class, and String.class comes back as itself.
     */
    public static final Class wrapPrimitiveClass(ClassHandle classHandle) {
        classHandle.getClass();
        Class cls = classHandle.jClass;
        // Class.isPrimitive is true only for the eight primitive types and void, and all nine
        // names are listed. The default branch therefore never changes the result; it just leads
        // to returning cls.
        if (cls.isPrimitive()) {
            switch (cls.getName()) {
                case "double":
                    return Double.class;
                case "int":
                    return Integer.class;
                case "byte":
                    return Byte.class;
                case "char":
                    return Character.class;
                case "long":
                    return Long.class;
                case "void":
                    return Void.class;
                case "boolean":
                    return Boolean.class;
                case "float":
                    return Float.class;
                case "short":
                    return Short.class;
                default:
                    break;
            }
        }
        return cls;
    }

    /**
     * Returns the index of the line under a packed position, or -1. The line is chosen from y
     * alone, and the hit is then accepted only when y lies within that line's top and bottom and x
     * lies within 0 and the layout width. Each of those edges is widened by the slop, which is 0
     * when no HitSlop is given.
     */
    public static final int hitTestLine(LineMetrics lineMetrics, long position, HitSlop hitSlop) {
        float slop;
        if (hitSlop != null) {
            slop = hitSlop.slop();
        } else {
            slop = 0.0f;
        }
        // The low 32 bits hold y's float bits. Masking before the int cast keeps them exactly and
        // drops x.
        int yBits = (int) (0xffffffffL & position);
        int line = lineMetrics.lineForVertical(Float.intBitsToFloat(yBits));
        // Example with slop 4 and a line from top 10 to bottom 30: y of 8 passes because it is not
        // below 6, and y of 35 fails because it is above 34.
        if (!(Float.intBitsToFloat(yBits) < lineMetrics.lineTop(line) - slop)
                && !(Float.intBitsToFloat(yBits) > lineMetrics.lineBottom(line) + slop)) {
            // The shift moves x's bits down, and the int cast drops the upper half, leaving x's
            // float bits.
            int xBits = (int) (position >> 32);
            // x may run from -slop to width + slop. With width 200 and slop 4, x of -3 hits and x
            // of 205 misses.
            if (!(Float.intBitsToFloat(xBits) < -slop) && !(Float.intBitsToFloat(xBits) > lineMetrics.width + slop)) {
                return line;
            }
        }
        return -1;
    }

    /**
     * Looks up the frame clock stored in the context under ContextKeys.frameClock. When none is
     * present, it reports illegalState with guidance to supply one through withContext.
     */
    public static final FrameClock requireFrameClock(ContextMap context) {
        FrameClock frameClock = (FrameClock) context.get(ContextKeys.frameClock);
        if (frameClock != null) {
            return frameClock;
        }
        Preconditions.illegalState("A MonotonicFrameClock is not available in this CoroutineContext. Callers should supply an appropriate MonotonicFrameClock using withContext.");
        return null;
    }

    /**
     * Returns the packed text range that the layout reports for a rectangle. The rectangle is
     * first moved by the root-space position of the layout's local origin, so the caller supplies
     * it in the other coordinate space.
     */
    public static final long computeTextOffset(TextLayoutSource textLayoutSource, RectBox rectBox, int granularity) {
        // The inclusion rule is fixed, so granularity is the only choice the caller makes.
        androidx.compose.ui.text.TextInclusionStrategy rule = AlignmentCompanion.lineRule;
        LayoutResultHolder holder = textLayoutSource.layoutResult();
        LineMetrics lineMetrics;
        if (holder != null) {
            lineMetrics = holder.result.lines;
        } else {
            lineMetrics = null;
        }
        NodeCoordinates coordinates = textLayoutSource.coordinates();
        if (lineMetrics != null && coordinates != null) {
            return lineMetrics.rangeInRect(rectBox.translate(coordinates.localToRoot(0L)), granularity, rule);
        }
        // TextRanges.ZERO stands for no result when there is no layout or no coordinates yet.
        // getBoundedRange tests for this value and passes it through.
        return TextRanges.ZERO;
    }

    /**
     * Builds the outlined restaurant vector once and stores it in restaurantIcon. The check above
     * returns the cached holder on later calls. GradientIconBox draws this icon on each
     * composition.
     */
    public static final ImageVectorHolder getRestaurantIcon() {
        ImageVectorHolder imageVectorHolder = restaurantIcon;
        if (imageVectorHolder != null) {
            return imageVectorHolder;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Outlined.Restaurant", 24.0f, 24.0f, 24.0f, 24.0f, false, 96);
        int fillType = ChartConstants.defaultFillType;
        SolidBrush solidBrush = new SolidBrush(ColorHolder.black);
        // One PathBuilder collects two closed subpaths, each ended by close(). Both are added at
        // the end as a single path with the black brush.
        PathBuilder pathBuilder = new PathBuilder(1, false);
        pathBuilder.moveTo(16.0f, 6.0f);
        pathBuilder.verticalLineToRelative(8.0f);
        pathBuilder.horizontalLineToRelative(3.0f);
        pathBuilder.verticalLineToRelative(8.0f);
        pathBuilder.horizontalLineToRelative(2.0f);
        pathBuilder.lineTo(21.0f, 2.0f);
        pathBuilder.curveToRelative(-2.76f, 0.0f, -5.0f, 2.24f, -5.0f, 4.0f);
        pathBuilder.close();
        pathBuilder.moveTo(11.0f, 9.0f);
        pathBuilder.lineTo(9.0f, 9.0f);
        pathBuilder.lineTo(9.0f, 2.0f);
        pathBuilder.lineTo(7.0f, 2.0f);
        pathBuilder.verticalLineToRelative(7.0f);
        pathBuilder.lineTo(5.0f, 9.0f);
        pathBuilder.lineTo(5.0f, 2.0f);
        pathBuilder.lineTo(3.0f, 2.0f);
        pathBuilder.verticalLineToRelative(7.0f);
        pathBuilder.curveToRelative(0.0f, 2.21f, 1.79f, 4.0f, 4.0f, 4.0f);
        pathBuilder.verticalLineToRelative(9.0f);
        pathBuilder.horizontalLineToRelative(2.0f);
        pathBuilder.verticalLineToRelative(-9.0f);
        pathBuilder.curveToRelative(2.21f, 0.0f, 4.0f, -1.79f, 4.0f, -4.0f);
        pathBuilder.lineTo(13.0f, 2.0f);
        pathBuilder.horizontalLineToRelative(-2.0f);
        pathBuilder.verticalLineToRelative(7.0f);
        pathBuilder.close();
        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, solidBrush, null, 1.0f, 0, 2, 1.0f);
        // The assignment stores the built vector before returning it, so the null check at the top
        // succeeds from the next call on.
        return restaurantIcon = imageVectorBuilder.build();
    }

    /**
     * Builds the outlined neutral-sentiment vector once and caches it in sentimentNeutralIcon. It
     * is assembled from four paths, each added with its own SolidBrush of the same color.
     */
    public static final ImageVectorHolder getSentimentNeutralIcon() {
        ImageVectorHolder imageVectorHolder = sentimentNeutralIcon;
        if (imageVectorHolder != null) {
            return imageVectorHolder;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Outlined.SentimentNeutral", 24.0f, 24.0f, 24.0f, 24.0f, false, 96);
        int fillType = ChartConstants.defaultFillType;
        long color;
        // The color is captured once and reused for the three later brushes, so all four paths
        // share it.
        SolidBrush solidBrush = new SolidBrush(color = ColorHolder.black);
        // The first three paths are written as explicit node lists rather than with PathBuilder.
        // The second and third lists are the same shape, started at x 15.5 and x 8.5 at the same y
        // of 9.5.
        ArrayList arrayList = new ArrayList<>(32);
        arrayList.add(new XNode(9.0f, 14.0f));
        arrayList.add(new CloseNode(6.0f));
        arrayList.add(new ArcNode(1.5f));
        arrayList.add(new VerticalNode(9.0f));
        arrayList.add(HorizontalNode.instance);
        ImageVectorBuilder.addPath(imageVectorBuilder, arrayList, solidBrush, null, 1.0f, 0, 2, 1.0f);
        SolidBrush solidBrush2 = new SolidBrush(color);
        ArrayList arrayList2 = new ArrayList<>(32);
        arrayList2.add(new XNode(15.5f, 9.5f));
        arrayList2.add(new EllipseNode(-1.5f, 0.0f));
        arrayList2.add(new ArcRelativeNode(3.0f));
        arrayList2.add(new ArcRelativeNode(-3.0f));
        ImageVectorBuilder.addPath(imageVectorBuilder, arrayList2, solidBrush2, null, 1.0f, 0, 2, 1.0f);
        SolidBrush solidBrush3 = new SolidBrush(color);
        ArrayList arrayList3 = new ArrayList<>(32);
        arrayList3.add(new XNode(8.5f, 9.5f));
        arrayList3.add(new EllipseNode(-1.5f, 0.0f));
        arrayList3.add(new ArcRelativeNode(3.0f));
        arrayList3.add(new ArcRelativeNode(-3.0f));
        ImageVectorBuilder.addPath(imageVectorBuilder, arrayList3, solidBrush3, null, 1.0f, 0, 2, 1.0f);
        SolidBrush solidBrush4 = new SolidBrush(color);
        // The last path holds an outer closed outline and an inner closed outline, both ended by
        // close(), and they are added together.
        PathBuilder pathBuilder = new PathBuilder(1, false);
        pathBuilder.moveTo(11.99f, 2.0f);
        pathBuilder.curveTo(6.47f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
        pathBuilder.reflectiveCurveToRelative(4.47f, 10.0f, 9.99f, 10.0f);
        pathBuilder.curveTo(17.52f, 22.0f, 22.0f, 17.52f, 22.0f, 12.0f);
        pathBuilder.reflectiveCurveTo(17.52f, 2.0f, 11.99f, 2.0f);
        pathBuilder.close();
        pathBuilder.moveTo(12.0f, 20.0f);
        pathBuilder.curveToRelative(-4.42f, 0.0f, -8.0f, -3.58f, -8.0f, -8.0f);
        pathBuilder.reflectiveCurveToRelative(3.58f, -8.0f, 8.0f, -8.0f);
        pathBuilder.reflectiveCurveToRelative(8.0f, 3.58f, 8.0f, 8.0f);
        pathBuilder.reflectiveCurveToRelative(-3.58f, 8.0f, -8.0f, 8.0f);
        pathBuilder.close();
        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, solidBrush4, null, 1.0f, 0, 2, 1.0f);
        return sentimentNeutralIcon = imageVectorBuilder.build();
    }

    /**
     * Returns the widest line of an Android Layout by taking getLineWidth for each line from 0 up
     * to getLineCount. For widths 40, 72.5 and 60 the result is 72.5.
     */
    public static final float maxLineWidth(Layout layout) {
        layout.getClass();
        Iterator it = ComposeUtils.until(0, layout.getLineCount()).iterator();
        if (it.hasNext()) {
            // The iterator is cast to IntCursor so that line numbers are read as plain ints. This
            // depends on ComposeUtils.until returning an iterator of that type.
            IntCursor cursor = (IntCursor) it;
            float lineWidth = layout.getLineWidth(cursor.nextInt());
            while (it.hasNext()) {
                lineWidth = Math.max(lineWidth, layout.getLineWidth(cursor.nextInt()));
            }
            return lineWidth;
        }
        // A layout with zero lines has no maximum and is reported through failEmptyCollection.
        Coroutines.failEmptyCollection();
        return 0.0f;
    }

    /**
     * Returns the 5-bit field of i that starts at bit i2. For example, extractBits(320, 5) is 10,
     * because 320 >> 5 is 10. The mask 31 also removes the ones that an arithmetic shift brings in
     * for a negative i.
     */
    public static final int extractBits(int i, int i2) {
        return (i >> i2) & 31;
    }

    /**
     * Tests whether the first 16 entries form the 4x4 identity, with 1 at indices 0, 5, 10 and 15
     * and 0 everywhere else. Arrays shorter than 16 are rejected, and entries past index 15 are
     * ignored. Exact float comparison means 0.9999999f on the diagonal fails.
     */
    public static final boolean isIdentityMatrix(float[] fArr) {
        if (fArr.length < 16) {
            return false;
        }
        return fArr[0] == 1.0f && fArr[1] == 0.0f && fArr[2] == 0.0f && fArr[3] == 0.0f && fArr[4] == 0.0f && fArr[5] == 1.0f
                && fArr[6] == 0.0f && fArr[7] == 0.0f && fArr[8] == 0.0f && fArr[9] == 0.0f && fArr[10] == 1.0f && fArr[11] == 0.0f
                && fArr[12] == 0.0f && fArr[13] == 0.0f && fArr[14] == 0.0f && fArr[15] == 1.0f;
    }

    /**
     * Reports whether a pointer's packed position lies outside a box of the packed integer size.
     * The box is widened by the packed padding only when the handle's type is 1; for any other
     * type the factor is 0 and the plain edges apply.
     */
    public static final boolean isOutOfBounds(JobHandle jobHandle, long size, long extendedPadding) {
        int paddingFactor = jobHandle.type == 1 ? 1 : 0;
        long position = jobHandle.position;
        float x = Float.intBitsToFloat((int) (position >> 32));
        float y = Float.intBitsToFloat((int) (position & 0xffffffffL));
        float paddingX = Float.intBitsToFloat((int) (extendedPadding >> 32));
        float factor = paddingFactor;
        float horizontal = paddingX * factor;
        float vertical = Float.intBitsToFloat((int) (extendedPadding & 0xffffffffL)) * factor;
        // Width and height are read as ints from the high and low halves of size. The
        // non-short-circuit | evaluates all four edge tests. Example: with width 100, padding x 10
        // and x 105, type 1 gives inside (105 is not above 110), and any other type gives outside.
        return x > (int) (size >> 32) + horizontal | x < -horizontal | y < -vertical
                | y > (int) (size & 0xffffffffL) + vertical;
    }

    /**
     * True for the seven Unicode punctuation categories, using Character.getType constants. 20 is
     * DASH, 21 START, 22 END, 23 CONNECTOR, 24 OTHER, 29 INITIAL_QUOTE and 30 FINAL_QUOTE
     * punctuation. Symbols such as + or $ have other types and return false.
     */
    public static final boolean isPunctuation(int i) {
        int type = Character.getType(i);
        return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21;
    }

    /**
     * True when the handle position for z lies inside the visible bounds of the text's
     * coordinates, with all four edges counted as inside. It returns false when there is no layout
     * source or no coordinates yet.
     */
    public static final boolean isPointInBounds(TextSelectionState selectionState, boolean z) {
        TextLayoutSource textLayoutSource = selectionState.layoutSource;
        if (textLayoutSource != null) {
            NodeCoordinates coordinates = textLayoutSource.coordinates();
            if (coordinates != null) {
                RectBox bounds = AppHelpers.visibleBounds(coordinates);
                long position = selectionState.handlePosition(z);
                float left = bounds.left;
                float right = bounds.right;
                float x = Float.intBitsToFloat((int) (position >> 32));
                if (left <= x && x <= right) {
                    float top = bounds.top;
                    float bottom = bounds.bottom;
                    float y = Float.intBitsToFloat((int) (position & 0xffffffffL));
                    if (top <= y && y <= bottom) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 160 is U+00A0, the no-break space. Character.isWhitespace excludes it, so it is added here
     * by hand.
     */
    public static final boolean isWhitespaceChar(int i) {
        return Character.isWhitespace(i) || i == 160;
    }

    /**
     * Accepts whitespace that does not break lines. Characters of type 14 (PARAGRAPH_SEPARATOR),
     * type 13 (LINE_SEPARATOR) and '\n' (10) are excluded. So a tab, a space and U+00A0 return
     * true, while '\n' and U+2028 return false.
     */
    public static final boolean isSpaceSeparator(int i) {
        if (isWhitespaceChar(i)) {
            int type = Character.getType(i);
            if (type != 14 && type != 13 && i != 10) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any method other than exactly "GET" or "HEAD" counts as unsafe. The comparison is
     * case-sensitive, so "get" returns true. A null argument fails at getClass.
     */
    public static final boolean isUnsafeMethod(String str) {
        str.getClass();
        return !str.equals("GET") && !str.equals("HEAD");
    }

    /**
     * Returns the packed movement since the previous position. The result is 0 when the change is
     * already consumed, unless z asks for the movement regardless.
     */
    public static final long getCursorOffset(JobHandle jobHandle, boolean z) {
        long previousPosition = jobHandle.previousPosition;
        long offset = PointerMath.minus(jobHandle.position, previousPosition);
        if (!z && jobHandle.isConsumed()) {
            return 0L;
        }
        return offset;
    }

    /**
     * Rounds each edge with Math.round, so 1.5 becomes 2 and -1.5 becomes -1. toIntRect below
     * truncates instead, turning 1.9 into 1 and -1.9 into -1, so the two can differ by one pixel.
     */
    public static final PixelRect toRoundedRect(RectBox rectBox) {
        return new PixelRect(Math.round(rectBox.left), Math.round(rectBox.top), Math.round(rectBox.right), Math.round(rectBox.bottom));
    }

    /**
     * Wraps StaticLayout.Builder, and each set bit in defaultMask swaps one argument for a
     * default. Bit 8 makes max lines unlimited, 0x80 sets the extra spacing to 0, 0x200 removes
     * ellipsizing, and 0x800 uses ALIGN_NORMAL. The whole sequence is laid out, and the ellipsized
     * width equals the layout width.
     */
    public static StaticLayout buildStaticLayout(CharSequence charSequence, TextPaint textPaint, int width, int maxLines, float spacingAdd,
            TextUtils.TruncateAt truncateAt, Layout.Alignment alignment, int defaultMask) {
        if ((defaultMask & 8) != 0) {
            maxLines = Integer.MAX_VALUE;
        }
        int length = charSequence.length();
        if ((defaultMask & 0x80) != 0) {
            spacingAdd = 0.0f;
        }
        if ((defaultMask & 0x200) != 0) {
            truncateAt = null;
        }
        if ((defaultMask & 0x800) != 0) {
            alignment = Layout.Alignment.ALIGN_NORMAL;
        }
        charSequence.getClass();
        textPaint.getClass();
        alignment.getClass();
        // The line spacing multiplier is fixed at 1.0 with spacingAdd as the extra space, and font
        // padding is always included. Changing setIncludePad alters every measured line height.
        StaticLayout build = StaticLayout.Builder.obtain(charSequence, 0, length, textPaint, width).setAlignment(alignment)
                .setLineSpacing(spacingAdd, 1.0f).setIncludePad(true).setEllipsize(truncateAt).setEllipsizedWidth(width)
                .setMaxLines(maxLines).build();
        build.getClass();
        return build;
    }

    /**
     * Reads a long system property and validates it. A missing property returns defaultValue
     * without a range check. Text that does not parse, or a value outside minValue..maxValue,
     * throws IllegalStateException naming the property.
     */
    public static final long getLongProperty(String name, long defaultValue, long minValue, long maxValue) {
        int state = SystemProps.state;
        String value = null;
        try {
            value = System.getProperty(name);
        } catch (SecurityException e) {
            // reading the property is not permitted; treat it as unset
        }
        if (value == null) {
            return defaultValue;
        }
        Long parsed = StringMatcher.parseLongOrNull(value);
        if (parsed == null) {
            throw new IllegalStateException(("System property '" + name + "' has unrecognized value '" + value + "'")
                    .toString());
        }
        long longValue = parsed;
        // Example: a value of "7" with a range of 1..5 throws, and the message says it should be
        // in range 1..5 but is '7'. A value of "x" fails earlier with the unrecognized-value
        // message.
        if (minValue > longValue || longValue > maxValue) {
            throw new IllegalStateException(("System property '" + name + "' should be in range " + minValue + ".." + maxValue
                    + ", but is '" + longValue + "'").toString());
        }
        return longValue;
    }

    public static int getIntProperty(int defaultValue, int defaultMask, String name) {
        // The range always starts at 1. The upper bound is Integer.MAX_VALUE when bit 8 of
        // defaultMask is set and 2097150 otherwise, so the cast back to int cannot overflow. The
        // default value is returned as given, even 0, because defaults skip the range check.
        return (int) getLongProperty(name, defaultValue, 1L, (defaultMask & 8) != 0 ? Integer.MAX_VALUE : 2097150);
    }

    public static final Rect toAndroidRect(PixelRect pixelRect) {
        return new Rect(pixelRect.left, pixelRect.top, pixelRect.right, pixelRect.bottom);
    }

    public static final Rect toIntRect(RectBox rectBox) {
        // Each edge is truncated toward zero by the cast, not rounded; see toRoundedRect.
        return new Rect((int) rectBox.left, (int) rectBox.top, (int) rectBox.right, (int) rectBox.bottom);
    }

    public static final RectF toRectF(RectBox rectBox) {
        return new RectF(rectBox.left, rectBox.top, rectBox.right, rectBox.bottom);
    }

    /**
     * Shows an asynchronously loaded image using a loader from a composition local, a centered
     * alignment and an identity transform. Bit 0x80 of defaultMask drops the state callback.
     */
    public static final void PlainTextBlock(ImageLoadRequest imageLoadRequest, String str, UiModifier modifier,
            ContinuationFunction continuationFunction, UiComposer composer, int changed, int changed1, int defaultMask) {
        composer.startReplaceableGroup(1693837359);
        CallbackAdapter noAdapter = null;
        ContinuationFunction stateCallback;
        if ((defaultMask & 0x80) != 0) {
            stateCallback = null;
        } else {
            stateCallback = continuationFunction;
        }
        androidx.compose.ui.Alignment alignment = AlignmentCompanion.center;
        ImageTransform transform = SharedUtils.identityTransform;
        // The loader is resolved from the composition local on each call, so a provider higher in
        // the tree decides which loader is used.
        ContentScaleHolder loader = AppHelpers.resolveLoader(ImageLoaderLocal.key, composer);
        // The caller's change bits are shifted left by one three-bit slot and masked into the
        // slots that the inner asyncImage call reads. The OR-ed constants set the slots of the
        // arguments this method supplies itself.
        int shifted = changed << 3;
        int flags = changed & 0x70 | 0x248208 | shifted & 0x1c00 | shifted & 0x1c00000 | shifted & 0xe000000 | shifted & 0x70000000;
        int shifted1 = changed1 << 3;
        int flags1 = changed >> 27 & 0xe | shifted1 & 0x70 | shifted1 & 0x380 | shifted1 & 0x1c00 | 0xe000 & shifted1
                | shifted1 & 0x70000 | shifted1 & 0x380000;
        composer.startReplaceableGroup(-1481548872);
        ImageRenderer imageRenderer = new ImageRenderer(imageLoadRequest, transform, loader);
        ScaleResolver scaleResolver = ContentScales.defaultResolver;
        // The callback is wrapped only when present; otherwise asyncImage gets a null adapter.
        CallbackAdapter adapter = stateCallback != null ? new CallbackAdapter(stateCallback, 2) : noAdapter;
        int shifted2 = flags1 << 15;
        // The bits are repacked a second time for asyncImage's own parameter order. Changing the
        // argument order of that call means redoing these masks.
        int imageFlags = flags & 0x70 | flags >> 3 & 0x380 | shifted2 & 0x70000 | shifted2 & 0x380000 | shifted2 & 0x1c00000
                | shifted2 & 0xe000000 | shifted2 & 0x70000000;
        int imageFlags1 = flags1 >> 15 & 0xe;
        UiBuilders.asyncImage(imageRenderer, str, modifier, UploadStore.defaultState, adapter, alignment, ImageScaleType.standard,
                1.0f, composer, imageFlags, imageFlags1);
        // Closes the group from -1481548872 first and then the outer one from 1693837359. The end
        // calls must mirror the starts in reverse order.
        composer.endGroup(false);
        composer.endGroup(false);
    }

    public static final RectBox toComposeRect(RectF rectF) {
        return new RectBox(rectF.left, rectF.top, rectF.right, rectF.bottom);
    }

    /**
     * The same async-image call as PlainTextBlock, but with a caller-chosen content scale and
     * alpha. Bit 0x10 of defaultMask drops the state callback, and bit 0x80 resets alpha to 1.
     */
    public static final void ContentBlock(Object obj, String str, UiModifier modifier, ContinuationFunction continuationFunction,
            ContentScaleMode contentScale, float alpha, UiComposer composer, int changed, int defaultMask) {
        composer.startReplaceableGroup(1451072229);
        ContinuationFunction stateCallback = (defaultMask & 0x10) != 0 ? null : continuationFunction;
        androidx.compose.ui.Alignment alignment = AlignmentCompanion.center;
        float imageAlpha = (defaultMask & 0x80) != 0 ? 1.0f : alpha;
        ImageTransform transform = SharedUtils.identityTransform;
        ContentScaleHolder loader = AppHelpers.resolveLoader(ImageLoaderLocal.key, composer);
        composer.startReplaceableGroup(2032051394);
        // The last-but-one argument reduces to (changed & 0x70) | 0x180180, because masking
        // 0xc00e08 with 0x70 leaves nothing of it.
        UiBuilders.asyncImage(new ImageRenderer(obj, transform, loader), str, modifier, UploadStore.defaultState, stateCallback,
                alignment, contentScale, imageAlpha, composer, (changed & 0x70 | 0xc00e08) & 0x70 | 0x180180, 0);
        composer.endGroup(false);
        composer.endGroup(false);
    }

    /**
     * Emits a chip: a box with an accent background whose text is drawn in the accent text color.
     * RecipeCard uses it for the badge.
     */
    public static final void SectionTitle(String str, UiModifier modifier, UiComposer composer, int changed) {
        composer.startRestartGroup(-743222816);
        // The str slot gets 4 when its value changed and 2 when unchanged. 0x30 marks the modifier
        // slot without asking the composer. The body is skipped only when bit 0 is clear and str
        // is unchanged.
        int dirty = changed | (composer.changed(str) ? 4 : 2) | 0x30;
        UiModifier restartModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            CornerShape shape = AppShapes.chip;
            ModifierCompanion empty = ModifierCompanion.INSTANCE;
            UiModifier chipModifier = androidx.compose.foundation.layout.a.o(
                    androidx.compose.foundation.a.b(UiBuilders.clip(empty, shape), AppColors.accentBackground, SharedUtils.rectangleShape),
                    8.0f, 4.0f);
            ColumnPolicy policy = BoxLayoutKt.boxMeasurePolicy(AlignmentCompanion.chipAlignment, false);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.localMap();
            UiModifier materialized = ModifierFactory.materialize(composer, chipModifier);
            ComposeFactory factory = NodeSetters.nodeFactory;
            // Node emission pattern shared by every layout below. A new node is created when
            // inserting, and the existing one is reused otherwise. The measure policy, local map,
            // compound hash and modifier are then applied in that order. The node stays open until
            // endGroup(true).
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtils.applySetter(composer, NodeSetters.setMeasurePolicy, policy);
            ComposeUtils.applySetter(composer, NodeSetters.setLocalMap, localMap);
            NodeUpdater setHash = NodeSetters.setCompositeHash;
            // The compound hash is written only on insertion or when the remembered hash differs,
            // which avoids a setter call on every recomposition.
            if (composer.inserting || !StringEquals.areEqual(composer.rememberedValue(), keyHash)) {
                ComposerHelper.updateCompositeHash(keyHash, composer, keyHash, setHash);
            }
            ComposeUtils.applySetter(composer, NodeSetters.setModifier, materialized);
            TextStyle style = TextStyleDefaults.chip;
            TextAlignSpec weight = TextAlignSpec.chipWeight;
            TextViews.text(str, null, AppColors.accentText, 0L, weight, 0L, null, 0L, 0, false, 1, 0, style, composer,
                    dirty & 0xe | 0x30180, 1575936, 57306);
            // endGroup(true) closes the node opened by startNode, after its text child has been
            // emitted.
            composer.endGroup(true);
            restartModifier = empty;
        } else {
            composer.skipToGroupEnd();
            restartModifier = modifier;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda re-invokes this chip with the same text and change bits. Variant
            // 1 selects this function, and TitleRow uses 0.
            scope.updateBlock = new ChipRestarter(str, restartModifier, changed, 1);
        }
    }

    /**
     * A lazy list. The parameters are turned into remembered objects (item provider, scroll
     * semantics, effect scope, measure policy and an optional beyond-bounds state) and handed to
     * ComposeUtils.lazyLayout. Each remembered object is rebuilt only when an input it depends on
     * changed.
     */
    public static final void LazyListSection(UiModifier modifier, SectionState sectionState, SectionItems sectionItems,
            boolean isVertical, Spacing contentPadding, boolean userScrollEnabled, androidx.compose.foundation.OverscrollEffect overscrollController,
            VerticalAlignment horizontalAlignment, ArrangementSpec verticalArrangement, VerticalAlign verticalAlignment,
            HorizontalAlign horizontalArrangement, ContinuationFunction content, UiComposer composer, int changed, int changed1,
            int defaultMask) {
        composer.startRestartGroup(924924659);
        int dirty;
        // A zero slot in changed means the caller did not know whether this argument changed, so
        // the composer is asked. A non-zero slot is trusted as given. Every following block
        // applies the same rule to its own three-bit slot.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(sectionState) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(sectionItems) ? 256 : 128;
        }
        int unchangedFlag = 1024;
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedBoolean(false) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedBoolean(isVertical) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(contentPadding) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedBoolean(userScrollEnabled) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(overscrollController) ? 8388608 : 4194304;
        }
        int dirtyAll = dirty | 0x6000000;
        int alignmentDefault = defaultMask & 0x200;
        // Bits 0x200, 0x400, 0x800 and 0x1000 of defaultMask mark the alignment and arrangement
        // arguments as defaulted. Their slots are set without a composer check, and the values
        // become null below.
        if (alignmentDefault != 0) {
            dirtyAll = dirty | 0x36000000;
        } else if ((changed & 0x30000000) == 0) {
            dirtyAll |= composer.changed(horizontalAlignment) ? 536870912 : 268435456;
        }
        int arrangementDefault = defaultMask & 0x400;
        int dirty1;
        if (arrangementDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changed(verticalArrangement) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int verticalAlignmentDefault = defaultMask & 0x800;
        if (verticalAlignmentDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changed(verticalAlignment) ? 32 : 16;
        }
        int horizontalArrangementDefault = defaultMask & 0x1000;
        if (horizontalArrangementDefault != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.changed(horizontalArrangement) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.changedInstance(content) ? 2048 : unchangedFlag;
        }
        int one = 1;
        VerticalAlignment horizontalAlignmentValue;
        HorizontalAlign horizontalArrangementValue;
        ArrangementSpec verticalArrangementValue;
        VerticalAlign verticalAlignmentValue;
        // The body is skipped only when bit 0 is clear and both masks equal their all-unchanged
        // patterns, meaning every slot reports 2.
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x12492493) != 306783378 || (dirty1 & 0x493) != 1170)) {
            if (alignmentDefault != 0) {
                horizontalAlignmentValue = null;
            } else {
                horizontalAlignmentValue = horizontalAlignment;
            }
            if (arrangementDefault != 0) {
                verticalArrangementValue = null;
            } else {
                verticalArrangementValue = verticalArrangement;
            }
            if (verticalAlignmentDefault != 0) {
                verticalAlignmentValue = null;
            } else {
                verticalAlignmentValue = verticalAlignment;
            }
            if (horizontalArrangementDefault != 0) {
                horizontalArrangementValue = null;
            } else {
                horizontalArrangementValue = horizontalArrangement;
            }
            int stateBits = dirtyAll >> 3 & 0xe;
            int contentBits = stateBits | dirty1 >> 6 & 0x70;
            StateRef contentState = ImportSupport.rememberUpdated(content, composer);
            // Decides whether to rebuild from the sectionState slot. A slot of 2, 4 or 6 makes the
            // XOR test fail, and any other slot value (such as 0) asks the composer. A slot of
            // exactly 4 forces a rebuild. For example, slot 2 reuses the provider, and slot 4
            // rebuilds it.
            int providerInvalid = (contentBits & 0xe ^ 6) > 4 && composer.changed(sectionState) || (contentBits & 6) == 4 ? 1 : 0;
            Object rememberedProvider = composer.rememberedValue();
            Object emptyKey = ComposerCompanion.empty;
            if (providerInvalid != 0 || rememberedProvider == emptyKey) {
                ListState listState = new ListState();
                // Both cached indices start at Integer.MAX_VALUE, so the first lookup through the
                // list state cannot match a stale position.
                listState.cachedStart = new MutableIntHolder(Integer.MAX_VALUE);
                listState.cachedEnd = new MutableIntHolder(Integer.MAX_VALUE);
                androidx.compose.runtime.SnapshotMutationPolicy policy = AlignmentCompanion.referentialPolicy;
                StateReader reader = new StateReader(contentState, 3);
                Object reflection = ReflectionHolder.factory;
                Class<Follows> stateClass = Follows.class;
                // Two derived values under the referential policy: one reads the latest content
                // lambda through contentState, and the other builds the item provider from it and
                // the section state. The provider therefore follows content changes without this
                // block being recreated.
                DerivedValue contentValue = new DerivedValue(reader, policy);
                ItemProviderLambda providerLambda = new ItemProviderLambda(contentValue, sectionState, listState, 4);
                DerivedValue providerValue = new DerivedValue(providerLambda, policy);
                rememberedProvider = new ValuePropertyRef(0, 1, stateClass, providerValue, "value", "getValue()Ljava/lang/Object;");
                composer.updateRememberedValue(rememberedProvider);
            }
            ItemProviderRef itemProvider = (ItemProviderRef) rememberedProvider;
            int shifted9 = dirtyAll >> 9;
            int semanticsBits = stateBits | shifted9 & 0x70;
            // The scroll semantics state depends only on sectionState and isVertical, and is
            // rebuilt with the same slot test used for the provider.
            int semanticsStateInvalid = (semanticsBits & 0xe ^ 6) > 4 && composer.changed(sectionState) || (semanticsBits & 6) == 4 ? 1 : 0;
            int semanticsInvalid = ((semanticsBits & 0x70 ^ 0x30) > 32 && composer.changedBoolean(isVertical)
                    || (semanticsBits & 0x30) == 32 ? 1 : 0) | semanticsStateInvalid;
            Object rememberedSemantics = composer.rememberedValue();
            if (semanticsInvalid != 0 || rememberedSemantics == emptyKey) {
                rememberedSemantics = new ScrollSemanticsState(sectionState, isVertical);
                composer.updateRememberedValue(rememberedSemantics);
            }
            ScrollSemanticsState semanticsState = (ScrollSemanticsState) rememberedSemantics;
            Object rememberedScope = composer.rememberedValue();
            // The effect scope has no keys and is created only on the first composition, so it
            // lives as long as this call site.
            if (rememberedScope == emptyKey) {
                rememberedScope = EawaUiHelpers.rememberScope(composer);
                composer.updateRememberedValue(rememberedScope);
            }
            EffectScope effectScope = (EffectScope) rememberedScope;
            androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) composer.consume(CompositionLocals.density);
            Object placement;
            // No placement spec is used in inspection mode; otherwise the default spec applies.
            if (!(Boolean) composer.consume(CompositionLocals.inspectionMode)) {
                placement = DefaultPlacement.spec;
            } else {
                placement = null;
            }
            // policyBits moves the slots of every input of the measure policy into the positions
            // tested below. Each test asks the composer or reads a slot marked 4 or 32.
            int shifted18 = dirty1 << 18;
            int policyBits = dirtyAll & 0xfff0 | shifted9 & 0x70000 | shifted9 & 0x380000 | shifted18 & 0x1c00000
                    | shifted18 & 0xe000000 | dirty1 << 27 & 0x70000000;
            // Non-short-circuit | is used, so every changed(...) call runs on each pass in the
            // same order. This keeps the sequence of composer queries identical between
            // compositions.
            boolean policyInvalid = ((policyBits & 0x70 ^ 0x30) > 32 && composer.changed(sectionState) || (policyBits & 0x30) == 32)
                    | ((policyBits & 0x380 ^ 0x180) > 256 && composer.changed(sectionItems) || (policyBits & 0x180) == 256)
                    | ((policyBits & 0x1c00 ^ 0xc00) > 2048 && composer.changedBoolean(false) || (policyBits & 0xc00) == 2048)
                    | ((0xe000 & policyBits ^ 0x6000) > 16384 && composer.changedBoolean(isVertical) || (policyBits & 0x6000) == 16384)
                    | ((policyBits & 0x380000 ^ 0x180000) > 1048576 && composer.changed(horizontalAlignmentValue)
                            || (policyBits & 0x180000) == 1048576)
                    | ((policyBits & 0x1c00000 ^ 0xc00000) > 8388608 && composer.changed(verticalAlignmentValue)
                            || (policyBits & 0xc00000) == 8388608)
                    | ((policyBits & 0xe000000 ^ 0x6000000) > 67108864 && composer.changed(horizontalArrangementValue)
                            || (policyBits & 0x6000000) == 67108864)
                    | ((policyBits & 0x70000000 ^ 0x30000000) > 536870912 && composer.changed(verticalArrangementValue)
                            || (policyBits & 0x30000000) == 536870912)
                    | composer.changed(density) | composer.changed(placement);
            Object rememberedPolicy = composer.rememberedValue();
            if (policyInvalid || rememberedPolicy == emptyKey) {
                rememberedPolicy = new MeasurePolicyFactory(sectionState, isVertical, sectionItems, itemProvider,
                        verticalArrangementValue, horizontalArrangementValue, effectScope, density, placement,
                        horizontalAlignmentValue, verticalAlignmentValue);
                composer.updateRememberedValue(rememberedPolicy);
            }
            ContentLambda measurePolicy = (ContentLambda) rememberedPolicy;
            ScrollAxis axis;
            if (isVertical) {
                axis = ScrollAxis.Vertical;
            } else {
                axis = ScrollAxis.Horizontal;
            }
            UiModifier beyondBounds;
            // Each branch opens its own replace group with a distinct key, so toggling
            // userScrollEnabled swaps the group instead of mixing the two branches' slots.
            if (userScrollEnabled) {
                composer.startReplaceGroup(-1513147781);
                int beyondBits = stateBits | dirtyAll >> 21 & 0x70;
                // The beyond-bounds state is keyed on sectionState and on a constant-argument
                // changedInt(0) check.
                int beyondInvalid = ((beyondBits & 0xe ^ 6) > 4 && composer.changed(sectionState) || (beyondBits & 6) == 4 ? 1 : 0)
                        | ((beyondBits & 0x70 ^ 0x30) <= 32 || !composer.changedInt(0) ? 0 : one);
                Object rememberedBeyond = composer.rememberedValue();
                if (beyondInvalid != 0 || rememberedBeyond == emptyKey) {
                    rememberedBeyond = new BeyondBoundsState(sectionState);
                    composer.updateRememberedValue(rememberedBeyond);
                }
                beyondBounds = androidx.compose.foundation.lazy.layout.a.a((BeyondBoundsState) rememberedBeyond,
                        sectionState.beyondBoundsInfo, axis);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1512720880);
                composer.endGroup(false);
                beyondBounds = ModifierCompanion.INSTANCE;
            }
            // The modifier chain is ordered: the caller's modifier, then the state's remeasurement
            // and await-layout modifiers, then the provider and semantics wrapper, then
            // beyond-bounds, then the item animator. That result is wrapped again with the axis,
            // scroll flag, padding and overscroll.
            ComposeUtils.lazyLayout(itemProvider,
                    androidx.compose.foundation.a.k(androidx.compose.foundation.lazy.layout.a.b(
                            modifier.then(sectionState.remeasurementModifier).then(sectionState.awaitLayoutModifier),
                            itemProvider, semanticsState, axis, userScrollEnabled).then(beyondBounds)
                            .then(sectionState.itemAnimator.modifier), sectionState, axis, userScrollEnabled, contentPadding,
                            sectionState.interactionSource, false, overscrollController),
                    sectionState.prefetchState, measurePolicy, composer, 0);
        } else {
            // When skipped, the restart lambda keeps the caller's original alignment and
            // arrangement values rather than the nulls used for defaults.
            composer.skipToGroupEnd();
            horizontalAlignmentValue = horizontalAlignment;
            verticalArrangementValue = verticalArrangement;
            verticalAlignmentValue = verticalAlignment;
            horizontalArrangementValue = horizontalArrangement;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SectionRestarter(modifier, sectionState, sectionItems, isVertical, contentPadding,
                    userScrollEnabled, overscrollController, horizontalAlignmentValue, verticalArrangementValue,
                    verticalAlignmentValue, horizontalArrangementValue, content, changed, changed1, defaultMask);
        }
    }

    /**
     * Registers a back callback with the current back dispatcher while the handler is enabled. The
     * callback holder is created once and updated in place; an effect keyed on the enabled flag
     * toggles it, and a disposable effect keyed on the dispatcher and lifecycle owner registers
     * it.
     */
    public static final void BackHandler(boolean z, ContentLambda onBack, UiComposer composer, int changed) {
        composer.startRestartGroup(-642000585);
        // The enabled flag takes the first slot (4 or 2) and onBack the second (32 or 16). The
        // body is skipped when both are unchanged and the composer is skipping.
        int dirty = (composer.changedBoolean(z) ? 4 : 2) | changed | (composer.changedInstance(onBack) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The latest onBack is kept in an updated state, so the callback reads the current
            // lambda without being recreated when the caller passes a new one.
            Follows currentOnBack = ImportSupport.rememberUpdated(onBack, composer);
            Object rememberedHolder = composer.rememberedValue();
            Object emptyKey = ComposerCompanion.empty;
            // The scope holder has no keys and is created once, so the callback always uses the
            // same effect scope.
            if (rememberedHolder == emptyKey) {
                EffectScope createdScope = EawaUiHelpers.rememberScope(composer);
                LifecycleHolder lifecycleHolder = new LifecycleHolder(createdScope);
                composer.updateRememberedValue(lifecycleHolder);
                rememberedHolder = lifecycleHolder;
            }
            EffectScope effectScope = ((LifecycleHolder) rememberedHolder).scope;
            Object rememberedCallback = composer.rememberedValue();
            if (rememberedCallback == emptyKey) {
                ContentLambda value = (ContentLambda) currentOnBack.getValue();
                // The holder is created once with the initial enabled value. Later changes to z
                // reach it only through the effect built below.
                CallbackHolder created = new CallbackHolder(z);
                rememberedCallback = created;
                created.scope = effectScope;
                created.onBack = value;
                composer.updateRememberedValue(rememberedCallback);
            }
            CallbackHolder callbackHolder = (CallbackHolder) rememberedCallback;
            // The holder's onBack and scope are refreshed in place when either changed. UnitValue
            // fills the slot only to mark that the refresh ran.
            boolean callbackChanged = composer.changed((ContentLambda) currentOnBack.getValue()) | composer.changed(effectScope);
            Object rememberedSync = composer.rememberedValue();
            if (callbackChanged || rememberedSync == emptyKey) {
                callbackHolder.onBack = (ContentLambda) currentOnBack.getValue();
                callbackHolder.scope = effectScope;
                composer.updateRememberedValue(UnitValue.INSTANCE);
            }
            Boolean enabledKey = z;
            // The enable effect is rebuilt when the z slot reports changed (4) or the holder
            // instance differs. launchedEffect below is keyed by the enabled value.
            boolean effectChanged = (dirty & 0xe) == 4 | composer.changedInstance(callbackHolder);
            Object rememberedEffect = composer.rememberedValue();
            if (effectChanged || rememberedEffect == emptyKey) {
                rememberedEffect = new EnableCallbackEffect(callbackHolder, z, null);
                composer.updateRememberedValue(rememberedEffect);
            }
            EawaUiHelpers.launchedEffect(composer, (ContentLambda) rememberedEffect, enabledKey);
            StateChangeResult owner = BackDispatcherLocal.current(composer);
            // Without a dispatcher owner in the composition, illegalState is reported.
            if (owner == null) {
                Preconditions.illegalState("No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner");
                return;
            }
            FutureState dispatcher = owner.dispatcher();
            androidx.lifecycle.LifecycleOwner lifecycleOwner = (androidx.lifecycle.LifecycleOwner) composer.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
            // The registration is recreated when the dispatcher, lifecycle owner or holder
            // changes. disposableEffect is keyed on the lifecycle owner and dispatcher, so a key
            // change re-registers the callback.
            boolean registrationChanged = composer.changedInstance(dispatcher) | composer.changedInstance(lifecycleOwner)
                    | composer.changedInstance(callbackHolder);
            Object rememberedRegistration = composer.rememberedValue();
            if (registrationChanged || rememberedRegistration == emptyKey) {
                rememberedRegistration = new DisposableCallbackRegistration(dispatcher, lifecycleOwner, callbackHolder, 18);
                composer.updateRememberedValue(rememberedRegistration);
            }
            EawaUiHelpers.disposableEffect(lifecycleOwner, dispatcher, (ContinuationFunction) rememberedRegistration, composer);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new BackHandlerRestarter(z, onBack, changed);
        }
    }

    /**
     * Emits a recipe row: a cover image or a gradient icon box, a weighted column with the title
     * and up to three chips, and a trailing count text. Both str and onClick are required; every
     * other argument may be null.
     */
    public static final void RecipeCard(String str, int colorIndex, ClickAction onClick, UiModifier modifier, Integer minutes,
            String category, List tags, Integer cookCount, ClickAction onLongClick, String coverUrl, String badge,
            UiComposer composer, int changed) {
        VerticalAlign rowAlignment = new VerticalAlign(AlignmentCompanion.centerVertically);
        NodeUpdater spacedAlignment = NodeUpdater.spacedAlignment;
        str.getClass();
        onClick.getClass();
        composer.startRestartGroup(1193194644);
        // Each of the first eleven parameters gets its own three-bit slot in dirty, and badge goes
        // into dirty1. Both must report unchanged for the body to be skipped.
        int dirty = changed | (composer.changed(str) ? 4 : 2) | (composer.changedInt(colorIndex) ? 32 : 16)
                | (composer.changedInstance(onClick) ? 256 : 128) | (composer.changed(modifier) ? 2048 : 1024)
                | (composer.changed(minutes) ? 16384 : 8192) | (composer.changed(category) ? 131072 : 65536)
                | (composer.changedInstance(tags) ? 1048576 : 524288) | (composer.changed(cookCount) ? 8388608 : 4194304)
                | (composer.changedInstance(onLongClick) ? 67108864 : 33554432)
                | (composer.changed(coverUrl) ? 536870912 : 268435456);
        int dirty1 = composer.changed(badge) ? 4 : 2;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 3) != 2)) {
            UiModifier filled = androidx.compose.foundation.layout.a.f(modifier, 1.0f);
            CornerShape cardShape = AppShapes.card;
            filled.getClass();
            // The click lambda receives the card shape, long-click and click actions, so both
            // gestures share one element applied before the clip and the white background.
            UiModifier cardModifier = androidx.compose.foundation.a.b(UiBuilders.clip(ModifierFactory.withElement(filled,
                    new WeightedClickLambda(cardShape, onLongClick, onClick, 1)), cardShape), ColorHolder.white,
                    SharedUtils.rectangleShape);
            float basePadding = AvoidanceDimens.base;
            UiModifier padded = androidx.compose.foundation.layout.a.n(cardModifier, 12.0f);
            // The outer row spaces children 12 apart and centers them vertically.
            RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(new SpacedArrangement(12.0f, true, spacedAlignment), rowAlignment,
                    composer, 54);
            int rowHash = composer.compoundKeyHash;
            CompositionLocalMap rowLocals = composer.localMap();
            UiModifier rowModifier = ModifierFactory.materialize(composer, padded);
            ComposeFactory factory = NodeSetters.nodeFactory;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater setPolicy = NodeSetters.setMeasurePolicy;
            ComposeUtils.applySetter(composer, setPolicy, rowPolicy);
            NodeUpdater setLocals = NodeSetters.setLocalMap;
            ComposeUtils.applySetter(composer, setLocals, rowLocals);
            NodeUpdater setHash = NodeSetters.setCompositeHash;
            if (composer.inserting || !StringEquals.areEqual(composer.rememberedValue(), rowHash)) {
                ComposerHelper.updateCompositeHash(rowHash, composer, rowHash, setHash);
            }
            NodeUpdater setModifier = NodeSetters.setModifier;
            ComposeUtils.applySetter(composer, setModifier, rowModifier);
            ModifierCompanion empty = ModifierCompanion.INSTANCE;
            if (coverUrl != null) {
                composer.startReplaceGroup(-1314705795);
                // The cover image takes coverUrl's slot, moved from bit 27 down to the first slot
                // by dirty >> 27 & 0xe. The content description is a fixed text.
                RemoteImages.remoteImage(coverUrl, "\u5c01\u9762", androidx.compose.foundation.layout.a.t(empty, AvoidanceDimens.thumbSize),
                        0, null, ImageKind.THUMB, composer, dirty >> 27 & 0xe | 0x301b0, 24);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1314405715);
                // Without a cover, the gradient box takes colorIndex's slot, moved down from the
                // second slot by dirty >> 3 & 0xe.
                GradientIconBox(colorIndex, dirty >> 3 & 0xe | 0x30, 4, composer,
                        androidx.compose.foundation.layout.a.t(empty, AvoidanceDimens.thumbSize));
                composer.endGroup(false);
            }
            // The column gets weight 1 and fills the row space left by the image and the count
            // row.
            LayoutWeightElement layoutWeightElement = new LayoutWeightElement(1.0f, true);
            MeasurePolicyResult columnPolicy = ColumnPolicies.columnMeasurePolicy(UiBuilders.topArrangement, AlignmentCompanion.start,
                    composer, 0);
            int columnHash = composer.compoundKeyHash;
            CompositionLocalMap columnLocals = composer.localMap();
            UiModifier columnModifier = ModifierFactory.materialize(composer, layoutWeightElement);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtils.applySetter(composer, setPolicy, columnPolicy);
            ComposeUtils.applySetter(composer, setLocals, columnLocals);
            if (composer.inserting || !StringEquals.areEqual(composer.rememberedValue(), columnHash)) {
                ComposerHelper.updateCompositeHash(columnHash, composer, columnHash, setHash);
            }
            ComposeUtils.applySetter(composer, setModifier, columnModifier);
            TextViews.text(str, null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, TextStyleDefaults.title, composer, dirty & 0xe,
                    1575984, 55294);
            // The chips are, in order, the category when present, every tag, and the minutes as a
            // number followed by "min". With category "Soup", tags quick and spicy, and minutes
            // 20, the list is Soup, quick, spicy, 20min.
            MessageList items = Builders.newList();
            if (category != null) {
                items.add(category);
            }
            items.addAll(tags);
            if (minutes != null) {
                items.add(minutes.intValue() + "min");
            }
            MessageList chips = Builders.build(items);
            NodeUpdater alignment;
            // The spacer and chip row are emitted only when there is at least one chip or a badge;
            // an empty replace group keeps the slot structure otherwise.
            if (chips.isEmpty() && badge == null) {
                composer.startReplaceGroup(-958195436);
                composer.endGroup(false);
                alignment = spacedAlignment;
            } else {
                composer.startReplaceGroup(-953486815);
                ComposeHelpers.spacer(composer, androidx.compose.foundation.layout.a.h(empty, 7.0f));
                RowPolicy chipRowPolicy = RowPolicies.rowMeasurePolicy(new SpacedArrangement(5.0f, true, alignment = spacedAlignment),
                        rowAlignment, composer, 54);
                int chipHash = composer.compoundKeyHash;
                CompositionLocalMap chipLocals = composer.localMap();
                UiModifier chipRowModifier = ModifierFactory.materialize(composer, empty);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposeUtils.applySetter(composer, setPolicy, chipRowPolicy);
                ComposeUtils.applySetter(composer, setLocals, chipLocals);
                if (composer.inserting || !StringEquals.areEqual(composer.rememberedValue(), chipHash)) {
                    ComposerHelper.updateCompositeHash(chipHash, composer, chipHash, setHash);
                }
                ComposeUtils.applySetter(composer, setModifier, chipRowModifier);
                // The badge, when present, comes before the chips in the same row and uses the
                // accent chip style of SectionTitle.
                if (badge == null) {
                    composer.startReplaceGroup(-765162402);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-765162401);
                    SectionTitle(badge, null, composer, 0);
                    composer.endGroup(false);
                }
                composer.startReplaceGroup(1222245311);
                // Only the first three chips are shown. In the example above, 20min is dropped.
                Iterator it = ListOps.take(3, chips).iterator();
                while (it.hasNext()) {
                    TitleRow((String) it.next(), null, composer, 0);
                }
                composer.endGroup(false);
                // Closes the chip loop group, the chip row node and the -953486815 replace group,
                // in that order.
                composer.endGroup(true);
                composer.endGroup(false);
            }
            // Closes the column in both branches. The count row that follows is a sibling of the
            // column inside the outer row, not part of it.
            composer.endGroup(true);
            RowPolicy countRowPolicy = RowPolicies.rowMeasurePolicy(new SpacedArrangement(3.0f, true, alignment), rowAlignment,
                    composer, 54);
            int countHash = composer.compoundKeyHash;
            CompositionLocalMap countLocals = composer.localMap();
            UiModifier countModifier = ModifierFactory.materialize(composer, empty);
            ComposeFactory countFactory = NodeSetters.nodeFactory;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(countFactory);
            } else {
                composer.useNode();
            }
            ComposeUtils.applySetter(composer, NodeSetters.setMeasurePolicy, countRowPolicy);
            ComposeUtils.applySetter(composer, NodeSetters.setLocalMap, countLocals);
            NodeUpdater countSetHash = NodeSetters.setCompositeHash;
            if (composer.inserting || !StringEquals.areEqual(composer.rememberedValue(), countHash)) {
                ComposerHelper.updateCompositeHash(countHash, composer, countHash, countSetHash);
            }
            ComposeUtils.applySetter(composer, NodeSetters.setModifier, countModifier);
            // The count text joins a fixed prefix, cookCount (0 when null) and a fixed suffix.
            String countText = TextJoin.concat("\u5df2\u505a ", cookCount != null ? cookCount.intValue() : 0, " \u6b21");
            TextStyle captionStyle = TextStyleDefaults.caption;
            TextAlignSpec countWeight = TextAlignSpec.countWeight;
            long secondaryText = AppColors.secondaryText;
            TextViews.text(countText, null, secondaryText, 0L, countWeight, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer,
                    196992, 1572864, 65498);
            TextViews.text("\u203a", null, secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextStyleDefaults.label, composer,
                    390, 1572864, 65530);
            composer.endGroup(true);
            // Closes the outer row opened after the card modifier was materialized.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new RecipeCardRestarter(str, colorIndex, onClick, modifier, minutes, category, tags, cookCount,
                    onLongClick, coverUrl, badge, changed);
        }
    }

    /**
     * Emits a gradient-filled box with the restaurant icon centered in it, drawn at 24 with white
     * at 0.9 alpha. The gradient colors come from a palette entry picked by colorIndex.
     */
    public static final void GradientIconBox(int colorIndex, int changed, int defaultMask, UiComposer composer, UiModifier modifier) {
        composer.startRestartGroup(1415535834);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInt(colorIndex) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bit 2 of defaultMask marks the modifier as defaulted; its slot is then forced and
        // ModifierCompanion.INSTANCE is used in its place.
        int modifierDefault = defaultMask & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        int dirtyAll = dirty | 0x180;
        UiModifier restartModifier;
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x93) != 146)) {
            ModifierCompanion empty = ModifierCompanion.INSTANCE;
            if (modifierDefault != 0) {
                restartModifier = empty;
            } else {
                restartModifier = modifier;
            }
            ColorHolder[] colors = new ColorHolder[2];
            List pairs = AppColors.gradientPairs;
            // The index wraps into the palette for any sign. With 6 pairs, -1 gives remainder -1
            // and then (6 - 1) % 6 = 5, and 14 gives 2 and then 8 % 6 = 2.
            int remainder = colorIndex % pairs.size();
            // wrap negative indexes back into the palette
            kotlin.Pair entry = (kotlin.Pair) pairs.get((pairs.size() + remainder) % pairs.size());
            long startColor = ((ColorHolder) entry.getFirst()).value;
            long endColor = ((ColorHolder) entry.getSecond()).value;
            UiModifier clipped = UiBuilders.clip(restartModifier, AppShapes.iconBox);
            colors[0] = new ColorHolder(startColor);
            colors[1] = new ColorHolder(endColor);
            List colorList = Builders.listOf(colors);
            // The two colors of the chosen pair form the gradient brush, applied after clipping to
            // the icon-box shape.
            UiModifier background = androidx.compose.foundation.a.a(clipped, new GradientBrush(colorList, 0L, 9187343241974906880L), null, 6);
            ColumnPolicy policy = BoxLayoutKt.boxMeasurePolicy(AlignmentCompanion.center, false);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.localMap();
            UiModifier materialized = ModifierFactory.materialize(composer, background);
            ComposeFactory factory = NodeSetters.nodeFactory;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtils.applySetter(composer, NodeSetters.setMeasurePolicy, policy);
            ComposeUtils.applySetter(composer, NodeSetters.setLocalMap, localMap);
            NodeUpdater setHash = NodeSetters.setCompositeHash;
            if (composer.inserting || !StringEquals.areEqual(composer.rememberedValue(), keyHash)) {
                ComposerHelper.updateCompositeHash(keyHash, composer, keyHash, setHash);
            }
            ComposeUtils.applySetter(composer, NodeSetters.setModifier, materialized);
            composer.startReplaceGroup(-1809471925);
            ImageVectorHolder icon = getRestaurantIcon();
            long tint = ColorHolder.withAlpha(0.9f, ColorHolder.white);
            IconView.icon(icon, null, androidx.compose.foundation.layout.a.t(empty, 24.0f), tint, composer, 3504, 0);
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
            restartModifier = modifier;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new IconBoxRestarter(colorIndex, restartModifier, changed, defaultMask);
        }
    }

    /**
     * Draws a surface whose graphics layer follows a remembered shadow state and whose content is
     * a SheetContent lambda built from header, body, footer, actions, variant and content.
     */
    public static final void GradientSurface(UiModifier modifier, ContentLambda header, ComposableBlock content, ContentLambda body,
            ContentLambda footer, int variant, long containerColor, long contentColor, SheetShape shape, ComposableBlock actions,
            UiComposer composer, int changed) {
        composer.startRestartGroup(-1219521777);
        UiModifier restartModifier;
        ContentLambda restartHeader;
        ContentLambda restartBody;
        ContentLambda restartFooter;
        SheetShape restartShape;
        // OR-ing the constant into changed marks several slots as unchanged in advance. The body
        // is skipped when every slot then reports unchanged and the composer is skipping.
        if (((changed | 0x24b6c36) & 0x12492493) == 306783378 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            restartModifier = modifier;
            restartHeader = header;
            restartBody = body;
            restartFooter = footer;
            restartShape = shape;
        } else {
            composer.startDefaults();
            ContentLambda headerValue;
            ContentLambda bodyValue;
            ContentLambda footerValue;
            // When bit 1 of changed is set and the defaults are still valid, the caller's values
            // are kept. Otherwise header, body, footer, both colors, shape, variant (2) and
            // modifier are all taken from the defaults shown.
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                restartModifier = modifier;
                headerValue = header;
                bodyValue = body;
                footerValue = footer;
                restartShape = shape;
            } else {
                headerValue = VerticalAlignmentHolder.defaultHeader;
                bodyValue = VerticalAlignmentHolder.defaultBody;
                footerValue = VerticalAlignmentHolder.defaultFooter;
                containerColor = PaletteLocal.surface(composer);
                // The content color is derived from the chosen container color, so the two stay
                // paired when the palette changes.
                contentColor = PaletteLocal.contentColorFor(containerColor, composer);
                WeakHashMap insetsCache = InsetsCache.cache;
                ThemeShape themeShape = ThemeShapes.current(composer).largeShape;
                ModifierCompanion empty = ModifierCompanion.INSTANCE;
                variant = 2;
                restartShape = themeShape;
                restartModifier = empty;
            }
            composer.endDefaults();
            boolean shapeChanged = composer.changed(restartShape);
            Object rememberedShadow = composer.rememberedValue();
            Object emptyKey = ComposerCompanion.empty;
            // The shadow state is rebuilt only when the shape changes, and the layer block only
            // when the shadow state or the shape does.
            if (shapeChanged || rememberedShadow == emptyKey) {
                rememberedShadow = new ShadowState(restartShape);
                composer.updateRememberedValue(rememberedShadow);
            }
            ShadowState shadowState = (ShadowState) rememberedShadow;
            boolean layerChanged = composer.changed(shadowState) | composer.changed(restartShape);
            Object rememberedLayer = composer.rememberedValue();
            if (layerChanged || rememberedLayer == emptyKey) {
                rememberedLayer = new GraphicsLayerBlock(9, shadowState, restartShape);
                composer.updateRememberedValue(rememberedLayer);
            }
            ContinuationFunction layerBlock = (ContinuationFunction) rememberedLayer;
            CompositionKey elevationKey = SurfaceLocals.elevation;
            restartHeader = headerValue;
            restartBody = bodyValue;
            restartFooter = footerValue;
            // The layer modifier is added to the modifier before the surface is drawn, so the
            // shadow follows the same shape the sheet content uses.
            Surfaces.surface(ModifierFactory.withElement(restartModifier, new LayerModifierLambda(6, layerBlock)), null,
                    containerColor, contentColor, 0.0f,
                    SharedUtils.composableLambda(-1979205334, new SheetContent(variant, restartHeader, actions, restartBody,
                            restartFooter, shadowState, content), composer),
                    composer, 12582912, 114);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SurfaceRestarter(restartModifier, restartHeader, content, restartBody, restartFooter, variant,
                    containerColor, contentColor, restartShape, actions, changed);
        }
    }

    /**
     * Shows how recent records split across cooking sources. It draws a distribution chart when
     * any source has a count above zero, and an empty-state message otherwise.
     */
    public static final void SourceDistribution(int changed, UiComposer composer, UiModifier modifier, List list) {
        list.getClass();
        composer.startRestartGroup(832394938);
        int dirty = (composer.changedInstance(list) ? 4 : 2) | changed | 0x30;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // The legend follows the order of CookingSource entries, not the order of the buckets.
            // Each entry gets its own count, or 0 when no bucket names it.
            Iterable entries = CookingSource.getEntries();
            ArrayList legend = new ArrayList<>(Builders.collectionSizeOrDefault(entries, 10));
            Iterator iterator = entries.iterator();
            while (iterator.hasNext()) {
                Object match = null;
                CookingSource cookingSource = (CookingSource) iterator.next();
                Iterator bucketIterator = list.iterator();
                while (bucketIterator.hasNext()) {
                    Object candidate = bucketIterator.next();
                    // A bucket matches when its source equals the entry's wire value. The first
                    // match wins, and later buckets for the same source are ignored.
                    if (StringEquals.areEqual(((SourceCountBucket) candidate).getSource(), cookingSource.getWire())) {
                        match = candidate;
                        break;
                    }
                }
                SourceCountBucket bucket = (SourceCountBucket) match;
                int count = bucket != null ? bucket.getCount() : 0;
                legend.add(new LegendEntry(count, cookingSource.getLabel()));
            }
            // Example: buckets carrying only source A with count 3, and entries A and B, give a
            // legend of 3 and 0, so a chart is drawn.
            boolean hasRecords = false;
            int size = legend.size();
            for (int index = 0; index < size; index++) {
                if (((LegendEntry) legend.get(index)).count > 0) {
                    hasRecords = true;
                    break;
                }
            }
            if (hasRecords) {
                composer.startReplaceGroup(-1264313144);
                composer.endGroup(false);
                ImportSupport.distributionChart(legend, false, "\u6765\u6e90\u5206\u5e03", "\u7c7b", composer, 27696);
                modifier = ModifierCompanion.INSTANCE;
            } else {
                composer.startReplaceGroup(-1263231430);
                // When every count is 0, the empty state is shown and the method returns early,
                // registering the list-only restarter instead of the one at the end.
                EawaUiHelpers.emptyState(54, 4, composer, null, "\u6700\u8fd1\u8fd8\u6ca1\u6709\u8bb0\u5f55\u6765\u6e90");
                composer.endGroup(false);
                RestartScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateBlock = new ListRestarter(list, changed, 3);
                }
                return;
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ListModifierRestarter(list, modifier, changed, 3);
        }
    }

    /**
     * The same chip as SectionTitle, but with a muted background and secondary text color;
     * RecipeCard uses it for each tag chip.
     */
    public static final void TitleRow(String str, UiModifier modifier, UiComposer composer, int changed) {
        str.getClass();
        composer.startRestartGroup(1240702507);
        int dirty = changed | (composer.changed(str) ? 4 : 2) | 0x30;
        UiModifier restartModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            CornerShape shape = AppShapes.chip;
            ModifierCompanion empty = ModifierCompanion.INSTANCE;
            UiModifier chipModifier = androidx.compose.foundation.layout.a.o(
                    androidx.compose.foundation.a.b(UiBuilders.clip(empty, shape), AppColors.mutedBackground, SharedUtils.rectangleShape),
                    8.0f, 4.0f);
            ColumnPolicy policy = BoxLayoutKt.boxMeasurePolicy(AlignmentCompanion.chipAlignment, false);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.localMap();
            UiModifier materialized = ModifierFactory.materialize(composer, chipModifier);
            ComposeFactory factory = NodeSetters.nodeFactory;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtils.applySetter(composer, NodeSetters.setMeasurePolicy, policy);
            ComposeUtils.applySetter(composer, NodeSetters.setLocalMap, localMap);
            NodeUpdater setHash = NodeSetters.setCompositeHash;
            if (composer.inserting || !StringEquals.areEqual(composer.rememberedValue(), keyHash)) {
                ComposerHelper.updateCompositeHash(keyHash, composer, keyHash, setHash);
            }
            ComposeUtils.applySetter(composer, NodeSetters.setModifier, materialized);
            TextStyle style = TextStyleDefaults.chip;
            TextAlignSpec weight = TextAlignSpec.chipWeight;
            TextViews.text(str, null, AppColors.secondaryText, 0L, weight, 0L, null, 0L, 0, false, 1, 0, style, composer,
                    dirty & 0xe | 0x30180, 1575936, 57306);
            composer.endGroup(true);
            restartModifier = empty;
        } else {
            composer.skipToGroupEnd();
            restartModifier = modifier;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ChipRestarter(str, restartModifier, changed, 0);
        }
    }

    /**
     * Emits one selection handle, choosing the start or end of the selection by z. It remembers
     * the handle's drawer, drag handler and pointer handler, and sizes the handle by the height of
     * the line that holds its offset.
     */
    public static final void SelectionHandle(boolean z, SelectionHandleState selectionHandleState, TextSelectionState selectionState,
            UiComposer composer, int changed) {
        composer.startRestartGroup(-1344558920);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedBoolean(z) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(selectionHandleState) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(selectionState) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            int startBits = dirty & 0xe;
            // The drawer and drag handlers are rebuilt when the z slot reports changed (4) or the
            // selection state differs.
            boolean drawerChanged = startBits == 4 | composer.changed(selectionState);
            Object rememberedDrawer = composer.rememberedValue();
            Object emptyKey = ComposerCompanion.empty;
            if (drawerChanged || rememberedDrawer == emptyKey) {
                rememberedDrawer = new StartHandler(selectionState, z);
                composer.updateRememberedValue(rememberedDrawer);
            }
            HandleDrawer handleDrawer = (HandleDrawer) rememberedDrawer;
            boolean dragChanged = startBits == 4 | composer.changedInstance(selectionState);
            Object rememberedDrag = composer.rememberedValue();
            if (dragChanged || rememberedDrag == emptyKey) {
                rememberedDrag = new EndHandler(selectionState, z);
                composer.updateRememberedValue(rememberedDrag);
            }
            OnHandleDrag onHandleDrag = (OnHandleDrag) rememberedDrag;
            boolean reversed = TextRanges.isReversed(selectionState.currentValue().selection);
            // The selection is packed with the start offset in the high 32 bits and the end offset
            // in the low 32 bits, and z picks which half is used.
            int offset = (int) (z ? selectionState.currentValue().selection >> 32 : selectionState.currentValue().selection & 0xffffffffL);
            TextLayoutSource textLayoutSource = selectionState.layoutSource;
            float lineHeight = 0.0f;
            if (textLayoutSource != null) {
                LayoutResultHolder holder = textLayoutSource.layoutResult();
                if (holder != null) {
                    TextLayoutData result = holder.result;
                    // The line height stays 0 when there is no layout, the offset is negative, the
                    // text is empty, or the offset lies past the end of its line.
                    if (offset >= 0) {
                        LayoutInput input = result.input;
                        LineMetrics lineMetrics = result.lines;
                        if (input.text.chars.length() != 0) {
                            // The line index is clamped to both the last allowed line and the last
                            // laid-out line, so an offset beyond the visible lines maps to the
                            // final one.
                            int line = Math.min(lineMetrics.lineForOffset(offset),
                                    Math.min(lineMetrics.maxLineCount - 1, lineMetrics.lineCount - 1));
                            if (offset <= lineMetrics.lineEnd(line, false)) {
                                lineMetrics.requireLineIndex(line);
                                ArrayList infos = lineMetrics.paragraphInfos;
                                LineInfo lineInfo = (LineInfo) infos.get(ParagraphSearch.findParagraphByLineIndex(line, infos));
                                ParagraphBox paragraph = lineInfo.paragraph;
                                int localLine = line - lineInfo.startLineIndex;
                                LineLayout lineLayout = paragraph.layout;
                                lineHeight = lineLayout.lineBottom(localLine) - lineLayout.lineTop(localLine);
                            }
                        }
                    }
                }
            }
            boolean handlerChanged = composer.changedInstance(handleDrawer);
            Object rememberedHandler = composer.rememberedValue();
            if (handlerChanged || rememberedHandler == emptyKey) {
                rememberedHandler = new DragGestureHandler(4, handleDrawer);
                composer.updateRememberedValue(rememberedHandler);
            }
            HandleViews.selectionHandle(onHandleDrag, z, selectionHandleState, reversed, 0L, lineHeight,
                    DrawHelper.pointerModifier(handleDrawer, (PointerInputEventHandler) rememberedHandler), composer,
                    dirty << 3 & 0x3f0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new HandleRestarter(z, selectionHandleState, selectionState, changed);
        }
    }

    /**
     * Draws one equal-width tile per legend entry. Each tile holds the label, the count, and a bar
     * scaled against the largest count, with alpha varying by the tile's position. An empty list
     * shows the empty state and returns early.
     */
    public static final void BarChart(ArrayList arrayList, UiModifier modifier, String str, UiComposer composer, int changed) {
        composer.startRestartGroup(-793760904);
        int dirty = changed | (composer.changedInstance(arrayList) ? 4 : 2);
        RestartScope scope;
        BarChartRestarter restarter;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            if (arrayList.isEmpty()) {
                composer.startReplaceGroup(1159028884);
                EawaUiHelpers.emptyState(390, 2, composer, modifier, null);
                composer.endGroup(false);
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restarter = new BarChartRestarter(arrayList, modifier, str, changed, 0);
                    scope.updateBlock = restarter;
                    return;
                }
                return;
            }
            composer.startReplaceGroup(1155752618);
            composer.endGroup(false);
            Iterator it = arrayList.iterator();
            if (!it.hasNext()) {
                Coroutines.failEmptyCollection();
                return;
            }
            // The largest count is the scale for every bar; see the fraction step below.
            int maxCount = ((LegendEntry) it.next()).count;
            while (it.hasNext()) {
                int count = ((LegendEntry) it.next()).count;
                if (maxCount < count) {
                    maxCount = count;
                }
            }
            // The accessibility description starts with str and the number of entries, then
            // appends each label and count with fixed separators. It is rebuilt on every pass, and
            // the semantics lambda is recreated only when its text changes.
            StringBuilder sb = new StringBuilder();
            sb.append(str + "\uff0c\u5171 " + arrayList.size() + " \u6863");
            int size = arrayList.size();
            int index = 0;
            while (index < size) {
                Object item = arrayList.get(index);
                index++;
                LegendEntry entry = (LegendEntry) item;
                sb.append("\uff1b" + entry.label + " " + entry.count + " \u9910");
            }
            String description = sb.toString();
            UiModifier filled = androidx.compose.foundation.layout.a.f(modifier, 1.0f);
            boolean descriptionChanged = composer.changed(description);
            Object rememberedSemantics = composer.rememberedValue();
            Object emptyKey = ComposerCompanion.empty;
            if (descriptionChanged || rememberedSemantics == emptyKey) {
                rememberedSemantics = new TextCaptureLambda(description, 6);
                composer.updateRememberedValue(rememberedSemantics);
            }
            UiModifier chartModifier = SemanticsOps.semantics(filled, false, (ContinuationFunction) rememberedSemantics);
            RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(new SpacedArrangement(9.0f, true, NodeUpdater.spacedAlignment),
                    AlignmentCompanion.bottom, composer, 6);
            int rowHash = composer.compoundKeyHash;
            CompositionLocalMap rowLocals = composer.localMap();
            UiModifier rowModifier = ModifierFactory.materialize(composer, chartModifier);
            ComposeFactory rowFactory = NodeSetters.nodeFactory;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            ComposeUtils.applySetter(composer, NodeSetters.setMeasurePolicy, rowPolicy);
            ComposeUtils.applySetter(composer, NodeSetters.setLocalMap, rowLocals);
            NodeUpdater rowSetHash = NodeSetters.setCompositeHash;
            if (composer.inserting || !StringEquals.areEqual(composer.rememberedValue(), rowHash)) {
                ComposerHelper.updateCompositeHash(rowHash, composer, rowHash, rowSetHash);
            }
            ComposeUtils.applySetter(composer, NodeSetters.setModifier, rowModifier);
            composer.startReplaceGroup(1158232184);
            int count = arrayList.size();
            int position = 0;
            int tier = 0;
            while (position < count) {
                Object item = arrayList.get(position);
                position++;
                int nextTier = tier + 1;
                // Guards the running index against int overflow before it is used as the tier.
                if (tier < 0) {
                    Builders.failIndexOverflow();
                    throw null;
                }
                LegendEntry entry = (LegendEntry) item;
                // Each tile gets weight 1 with rounded corners, so all tiles share the row width
                // equally whatever their counts.
                UiModifier tileShape = UiBuilders.clip(new LayoutWeightElement(1.0f, true), RoundedShapes.rounded(12.0f));
                long tileColor = AppColors.tileBackground;
                androidx.compose.ui.graphics.Shape rectangle = SharedUtils.rectangleShape;
                UiModifier tile = androidx.compose.ui.platform.a.a(androidx.compose.foundation.layout.a.o(
                        androidx.compose.foundation.a.b(tileShape, tileColor, rectangle), 9.0f, 10.0f), "chart_tier_block");
                boolean entryChanged = composer.changed(entry);
                Object rememberedTier = composer.rememberedValue();
                if (entryChanged || rememberedTier == emptyKey) {
                    rememberedTier = new ChartLegendRow(entry, 2);
                    composer.updateRememberedValue(rememberedTier);
                }
                UiModifier tileModifier = SemanticsOps.semantics(tile, false, (ContinuationFunction) rememberedTier);
                VerticalAlignment centered = new VerticalAlignment(AlignmentCompanion.centerHorizontally);
                MeasurePolicyResult columnPolicy = ColumnPolicies.columnMeasurePolicy(UiBuilders.topArrangement, centered, composer, 48);
                int columnHash = composer.compoundKeyHash;
                CompositionLocalMap columnLocals = composer.localMap();
                UiModifier columnModifier = ModifierFactory.materialize(composer, tileModifier);
                ComposeFactory columnFactory = NodeSetters.nodeFactory;
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(columnFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater setPolicy = NodeSetters.setMeasurePolicy;
                ComposeUtils.applySetter(composer, setPolicy, columnPolicy);
                NodeUpdater setLocals = NodeSetters.setLocalMap;
                ComposeUtils.applySetter(composer, setLocals, columnLocals);
                NodeUpdater setHash = NodeSetters.setCompositeHash;
                if (composer.inserting || !StringEquals.areEqual(composer.rememberedValue(), columnHash)) {
                    ComposerHelper.updateCompositeHash(columnHash, composer, columnHash, setHash);
                }
                NodeUpdater setModifier = NodeSetters.setModifier;
                ComposeUtils.applySetter(composer, setModifier, columnModifier);
                String label = entry.label;
                int value = entry.count;
                TextStyle labelStyle = TextStyleDefaults.copy(TextStyleDefaults.label, 0L, ImportSupport.sp(11.5),
                        TextAlignSpec.labelWeight, null, 0L, 0L, null, 16777209);
                TextViews.text(label, null, AppColors.secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer,
                        0, 0, 65530);
                String valueText = String.valueOf(value);
                TextStyle valueStyle = TextStyleDefaults.copy(TextStyleDefaults.headline, 0L, ImportSupport.spInt(21), null, null,
                        0L, 0L, null, 16777213);
                TextViews.text(valueText, null, AppColors.primaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, valueStyle, composer,
                        0, 0, 65530);
                ModifierCompanion empty = ModifierCompanion.INSTANCE;
                ComposeHelpers.spacer(composer, androidx.compose.foundation.layout.a.h(empty, 6.0f));
                UiModifier track = androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.a.f(empty, 1.0f), 5.0f);
                ColumnPolicy boxPolicy = BoxLayoutKt.boxMeasurePolicy(AlignmentCompanion.chipAlignment, false);
                int boxHash = composer.compoundKeyHash;
                CompositionLocalMap boxLocals = composer.localMap();
                UiModifier boxModifier = ModifierFactory.materialize(composer, track);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(columnFactory);
                } else {
                    composer.useNode();
                }
                ComposeUtils.applySetter(composer, setPolicy, boxPolicy);
                ComposeUtils.applySetter(composer, setLocals, boxLocals);
                if (composer.inserting || !StringEquals.areEqual(composer.rememberedValue(), boxHash)) {
                    ComposerHelper.updateCompositeHash(boxHash, composer, boxHash, setHash);
                }
                ComposeUtils.applySetter(composer, setModifier, boxModifier);
                // bars never get narrower than 18% of the track
                float fraction = 0.18f;
                // With a largest count of 20, a value of 2 gives 0.1, which is raised to 0.18, and
                // a value of 10 gives 0.5. When every count is 0, every bar uses 0.18.
                if (maxCount > 0) {
                    float ratio = (float) value / maxCount;
                    if (!(ratio < 0.18f)) {
                        fraction = ratio;
                    }
                }
                UiModifier bar = UiBuilders.clip(androidx.compose.foundation.layout.a.h(androidx.compose.foundation.layout.a.f(empty, fraction),
                        5.0f), RoundedShapes.rounded(999.0f));
                long barColor = AppColors.barColor;
                // The bar color's alpha comes from tierAlpha of the entry's position, so the tiles
                // are shaded by order, not by size.
                BoxLayoutKt.box(androidx.compose.foundation.a.b(bar, ColorHolder.withAlpha(ChartPalette.tierAlpha(tier), barColor),
                        rectangle), composer, 0);
                // Closes the bar track box and then the tile column, before moving to the next
                // entry.
                composer.endGroup(true);
                composer.endGroup(true);
                tier = nextTier;
            }
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restarter = new BarChartRestarter(arrayList, modifier, str, changed, 1);
        scope.updateBlock = restarter;
    }

    /**
     * Builds a SheetContent from the variant and the six content arguments, remembers it, and lays
     * it out through HandleViews.measureLayout.
     */
    public static final void MenuButtonRow(int variant, ContentLambda header, ComposableBlock content, ContentLambda body,
            ContentLambda footer, SheetShape shape, ComposableBlock actions, UiComposer composer, int changed) {
        composer.startRestartGroup(-975511942);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInt(variant) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(header) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(body) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(footer) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(shape) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(actions) ? 1048576 : 524288;
        }
        // The body is skipped only when the composer is skipping and every slot of the seven
        // parameters reports unchanged.
        if ((dirty & 0x92493) == 599186 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The remembered SheetContent is rebuilt when any slot reads exactly the changed
            // marker. The slots are not re-checked with the composer here; they rely on the values
            // computed above.
            int invalid = ((dirty & 0x380) == 256 ? 1 : 0) | (((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x1c00) == 2048 ? 1 : 0)
                    | ((0x70000 & dirty) == 131072 ? 1 : 0) | ((0xe000 & dirty) == 16384 ? 1 : 0) | ((dirty & 0xe) == 4 ? 1 : 0)
                    | ((0x380000 & dirty) == 1048576 ? 1 : 0));
            Object remembered = composer.rememberedValue();
            if (invalid != 0 || remembered == ComposerCompanion.empty) {
                SheetContent sheetContent = new SheetContent(header, body, footer, variant, shape, actions, content);
                composer.updateRememberedValue(sheetContent);
                remembered = sheetContent;
            }
            HandleViews.measureLayout(null, (ContentLambda) remembered, composer, 0, 1);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SheetRestarter(variant, header, content, body, footer, shape, actions, changed);
        }
    }

    /**
     * Returns the position of an alignment line for a layout node, or Integer.MIN_VALUE when it is
     * not defined. Lines already in the node's measure result win. Otherwise the child is asked,
     * and the child's offset is added.
     */
    public static final int getAlignmentLine(MeasuredNode layoutNode, AlignmentKey alignmentLine) {
        MeasuredNode child = layoutNode.child();
        if (child == null) {
            Preconditions.illegalState("Child of " + layoutNode + " cannot be null when calculating alignment line");
        }
        // When the measure result lists the line with a null value, the result falls through to
        // Integer.MIN_VALUE.
        if (layoutNode.measureResult().alignmentLines().containsKey(alignmentLine)) {
            Integer num = (Integer) layoutNode.measureResult().alignmentLines().get(alignmentLine);
            if (num != null) {
                return num;
            }
        } else {
            int position = child.calculateAlignmentLine(alignmentLine);
            if (position != Integer.MIN_VALUE) {
                // The flags are set before placeChildren and cleared after it, so the placement
                // runs marked as done for alignment. The child's position read below is then
                // current.
                child.isShallowPlacing = true;
                layoutNode.isPlacingForAlignment = true;
                layoutNode.placeChildren();
                child.isShallowPlacing = false;
                layoutNode.isPlacingForAlignment = false;
                // The offset added is the low 32 bits of the child's position when the instanceof
                // test passes, and the high 32 bits otherwise.
                return position + (int) (alignmentLine instanceof AlignmentKey ? child.position() & 0xffffffffL : child.position() >> 32);
            }
        }
        return Integer.MIN_VALUE;
    }

    /**
     * Returns the character offset under a packed position, or -1. The position is mapped with
     * localToRoot, hit-tested against the lines, and then read at the vertical middle of the hit
     * line. This keeps a point in the slop band from landing on a neighbouring line.
     */
    public static final int getCharOffsetAt(TextLayoutSource textLayoutSource, long position, HitSlop hitSlop) {
        LayoutResultHolder holder = textLayoutSource.layoutResult();
        if (holder != null) {
            LineMetrics lineMetrics = holder.result.lines;
            NodeCoordinates coordinates = textLayoutSource.coordinates();
            if (coordinates != null) {
                long local = coordinates.localToRoot(position);
                int line = hitTestLine(lineMetrics, local, hitSlop);
                if (line != -1) {
                    float top = lineMetrics.lineTop(line);
                    // Example: a line from top 20 to bottom 40 is read at y 30, whatever y the
                    // pointer had within the slop.
                    return lineMetrics.offsetForPosition(PointerMath.withY(local, (lineMetrics.lineBottom(line) + top) / 2.0f, 1));
                }
            }
        }
        return -1;
    }

    /**
     * Combines the ranges found for two rectangles into one range. Either rectangle returning ZERO
     * makes the whole result ZERO.
     */
    public static final long getBoundedRange(TextLayoutSource textLayoutSource, RectBox rectBox, RectBox rectBox2, int granularity) {
        long start = computeTextOffset(textLayoutSource, rectBox, granularity);
        if (TextRanges.isZero(start)) {
            return TextRanges.ZERO;
        }
        long end = computeTextOffset(textLayoutSource, rectBox2, granularity);
        if (TextRanges.isZero(end)) {
            return TextRanges.ZERO;
        }
        // The start comes from the high half of the first rectangle's range and the end from the
        // low half of the second's.
        int startOffset = (int) (start >> 32);
        int min = Math.min(startOffset, startOffset);
        int endOffset = (int) (end & 0xffffffffL);
        return AppHelpers.textRange(min, Math.max(endOffset, endOffset));
    }

    /**
     * Returns a new array two longer, with obj at i, obj2 at i+1, and the original elements from i
     * on moved two slots later. Inserting x and y at 1 into a, b, c gives a, x, y, b, c. The input
     * array is left as it was.
     */
    public static final Object[] insertPair(Object[] objArr, int i, Object obj, Object obj2) {
        Object[] copy = new Object[objArr.length + 2];
        ArrayCopy.copyRangeDefault(objArr, copy, 0, i, 6);
        ArrayCopy.copyRange(objArr, copy, i + 2, i, objArr.length);
        copy[i] = obj;
        copy[i + 1] = obj2;
        return copy;
    }

    public static final boolean isBoundaryAt(TextLayoutData textLayoutData, int i) {
        LineMetrics lineMetrics = textLayoutData.lines;
        int line = lineMetrics.lineForOffset(i);
        if (i != textLayoutData.lineStart(line) && i != lineMetrics.lineEnd(line, false)
                ? textLayoutData.directionAt(i) != textLayoutData.directionAt(i - 1)
                : textLayoutData.paragraphDirectionAt(i) != textLayoutData.directionAt(i)) {
            return true;
        }
        return false;
    }

    /**
     * Returns a new array without the two elements at i and i+1, moving later elements down by
     * two. Removing at 1 from a, x, y, b gives a, b.
     */
    public static final Object[] removePair(int i, Object[] objArr) {
        Object[] objArr2 = new Object[objArr.length - 2];
        ArrayCopy.copyRangeDefault(objArr, objArr2, 0, i, 6);
        ArrayCopy.copyRange(objArr, objArr2, i, i + 2, objArr.length);
        return objArr2;
    }

    /**
     * Returns a new array without the single element at i. Removing at 0 from a, b, c gives b, c.
     */
    public static final Object[] removeAt(int i, Object[] objArr) {
        Object[] objArr2 = new Object[objArr.length - 1];
        ArrayCopy.copyRangeDefault(objArr, objArr2, 0, i, 6);
        ArrayCopy.copyRange(objArr, objArr2, i, i + 1, objArr.length);
        return objArr2;
    }

    /**
     * Packs x's float bits into the high 32 bits and y's into the low 32. The mask stops a
     * negative int from y's bits, as for -1.0f, from sign-extending over x.
     */
    public static final long packPoint(PointF pointF) {
        float x = pointF.x;
        float y = pointF.y;
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    /**
     * True on the change where the pointer goes from pressed to released.
     */
    public static final boolean isCollapsible(JobHandle jobHandle) {
        return !jobHandle.pressed && jobHandle.previousPressed;
    }

    /**
     * True on the change where the pointer goes from released to pressed, but only while the
     * change is not consumed.
     */
    public static final boolean isLoadingSettled(JobHandle jobHandle) {
        return !jobHandle.isConsumed() && jobHandle.pressed && !jobHandle.previousPressed;
    }

    /**
     * True on the change where the pointer becomes pressed, whether or not the change was
     * consumed.
     */
    public static final boolean isHiddenState(JobHandle jobHandle) {
        return jobHandle.pressed && !jobHandle.previousPressed;
    }

    /**
     * Accepts 0 <= i < i2. An index equal to the size fails, which suits reading an existing
     * element.
     */
    public static final void checkIndex(int i, int i2) {
        if (i >= 0 && i < i2) {
            return;
        }
        Preconditions.failIndex(ComposerHelper.joinMessage(i, i2, "index: ", ", size: "));
    }

    /**
     * Accepts 0 <= i <= i2, so the size itself is allowed, as an insertion position needs.
     */
    public static final void checkIndexInclusive(int i, int i2) {
        if (i >= 0 && i <= i2) {
            return;
        }
        Preconditions.failIndex(ComposerHelper.joinMessage(i, i2, "index: ", ", size: "));
    }

    /**
     * LazyListSection for callers that hold its arguments under other names (the screen content's restart
     * block): the real Compose values are wrapped into the section's own types, the composer into a
     * {@link ComposerContext}.
     */
    public static final void LazyListSection(Object modifier, Object sectionState, Object sectionItems, boolean isVertical,
            Object contentPadding, boolean userScrollEnabled, Object overscrollController, Object horizontalAlignment,
            Object verticalArrangement, Object verticalAlignment, Object horizontalArrangement, ContinuationFunction content,
            androidx.compose.runtime.Composer composer, int changed, int changed1, int defaultMask) {
        // Each raw value is wrapped only when it is not already the section type and not null. A
        // null passes through unchanged, and defaultMask then decides whether a default replaces
        // it.
        LazyListSection(modifier != null ? UiModifier.of((androidx.compose.ui.Modifier) modifier) : null,
                sectionState instanceof SectionState || sectionState == null ? (SectionState) sectionState
                        : new SectionState((androidx.compose.foundation.lazy.LazyListState) sectionState),
                sectionItems instanceof SectionItems || sectionItems == null ? (SectionItems) sectionItems
                        : new SectionItems((androidx.compose.foundation.layout.PaddingValues) sectionItems),
                isVertical,
                contentPadding instanceof Spacing || contentPadding == null ? (Spacing) contentPadding
                        : new Spacing((androidx.compose.foundation.gestures.FlingBehavior) contentPadding),
                userScrollEnabled, (androidx.compose.foundation.OverscrollEffect) overscrollController,
                horizontalAlignment instanceof VerticalAlignment || horizontalAlignment == null ? (VerticalAlignment) horizontalAlignment
                        : new VerticalAlignment((androidx.compose.ui.Alignment.Horizontal) horizontalAlignment),
                verticalArrangement instanceof ArrangementSpec || verticalArrangement == null ? (ArrangementSpec) verticalArrangement
                        : new ArrangementSpec((androidx.compose.foundation.layout.Arrangement.Vertical) verticalArrangement),
                verticalAlignment instanceof VerticalAlign || verticalAlignment == null ? (VerticalAlign) verticalAlignment
                        : new VerticalAlign((androidx.compose.ui.Alignment.Vertical) verticalAlignment),
                horizontalArrangement instanceof HorizontalAlign || horizontalArrangement == null ? (HorizontalAlign) horizontalArrangement
                        : new HorizontalAlign((androidx.compose.ui.Alignment.Horizontal) horizontalArrangement),
                content, ComposerContext.of(composer), changed, changed1, defaultMask);
    }

    /**
     * GradientSurface for callers whose content and actions are plain composable bodies (the leave-page
     * dialog): each is made a {@link ComposableBlock}, the composer a {@link ComposerContext}.
     */
    public static final void GradientSurface(UiModifier modifier, ContentLambda header, Object content, ContentLambda body,
            ContentLambda footer, int variant, long containerColor, long contentColor, SheetShape shape, Object actions,
            androidx.compose.runtime.Composer composer, int changed) {
        GradientSurface(modifier, header, asBlock(-1219521777, content), body, footer, variant, containerColor, contentColor, shape,
                asBlock(-975511942, actions), ComposerContext.of(composer), changed);
    }

    /**
     * Returns null and existing blocks as they are; any other body is wrapped in a new
     * ComposableBlock with the given key and true.
     */
    private static ComposableBlock asBlock(int key, Object body) {
        if (body == null || body instanceof ComposableBlock) {
            return (ComposableBlock) body;
        }
        return new ComposableBlock(key, true, body);
    }

    /** isCollapsible on Compose's change itself. */
    public static boolean isCollapsible(androidx.compose.ui.input.pointer.PointerInputChange change) {
        // A fresh JobHandle is made from the change on each call, so nothing is cached between
        // calls.
        return isCollapsible(new JobHandle(change));
    }

    /** isOutOfBounds on Compose's change itself. */
    public static boolean isOutOfBounds(androidx.compose.ui.input.pointer.PointerInputChange change, long size, long extendedPadding) {
        // The change is wrapped in a new JobHandle, and the packed size and padding are passed
        // through unchanged.
        return isOutOfBounds(new JobHandle(change), size, extendedPadding);
    }
}
