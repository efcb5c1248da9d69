/*
 * Static helpers for coroutine job checks, rich-text style ranges, packed text ranges, string
 * checks and several Compose screens, plus four abstract reflective hooks. Style editing works on
 * lists of StyleRange (start, end, bold, italic): isRangeFullyStyled queries a list,
 * applyStyleToRange toggles one style, adjustSpansForEdit moves ranges after a text edit, and
 * splitIntoTextRuns turns the result into TextRun pieces. The composables (onLifecycleEvent,
 * showFrameStrip with renderFrameList, showRecentRecipes) follow the Composer restart-group
 * protocol: start a group, emit or skip, end it, then store a restart block holding the same
 * arguments. Shared state lives in statics elsewhere: AppGlobals.cachedContainer,
 * ResolvedStyleCache.last and NavigatorNameCache.names.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.Spanned;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.TreeSet;

import kotlin.collections.EmptyList;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobNode;
import kotlinx.coroutines.JobSupport;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.Navigator;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;

import coil.ImageLoader;

import top.belvira.eawa.EawaApplication;
import top.belvira.eawa.R;
import top.belvira.eawa.data.dto.RecipeCountRank;
import top.belvira.eawa.data.dto.TextRun;

public abstract class AppHelpers {
    public static CachedValue firstInstance;
    public static CachedValue secondInstance;

    /**
     * The four abstract members are the only instance API; every other member is static and needs
     * no instance.
     */
    public abstract boolean isSupported(Class type);

    public abstract Method findFieldAccessor(Class type, Field field);

    public abstract Constructor findConstructor(Class type);

    public abstract String[] getFieldNames(Class type);

    /**
     * Registers itemJobNode to run when importStore completes and returns a handle for removing
     * it. A JobSupport takes the node directly through its internal entry point; any other Job
     * gets the node's invoke wrapped as a plain callback.
     */
    public static final DisposableHandle invokeOnJobCompletion(Job importStore, boolean isLast, JobNode itemJobNode) {
        if (importStore instanceof JobSupport) {
            return ((JobSupport) importStore).invokeOnCompletionInternal$kotlinx_coroutines_core(isLast, itemJobNode);
        }
        // The node's own onCancelling flag becomes the first flag of the public call, and isLast
        // is passed on unchanged as the second.
        boolean isNode = itemJobNode.getOnCancelling();
        ActionHandler callback = new ActionHandler(1, itemJobNode, JobNode.class, "invoke", "invoke(Ljava/lang/Throwable;)V", 0, 0, 16);
        return importStore.invokeOnCompletion(isNode, isLast, callback);
    }

    /**
     * A context that holds no Job counts as active, so code running outside any job never reads as
     * cancelled.
     */
    public static final boolean isCoroutineActive(CoroutineContext importCollector) {
        Job importStore = (Job) importCollector.get(AppGlobals.JOB_KEY);
        return importStore == null || importStore.isActive();
    }

    /**
     * Walks from i up to i2, jumping from range to range, and reports whether every position is
     * covered by a range that has the chosen style (bold when z, else italic). Example: ranges
     * [0,3) bold and [3,6) bold, query 1..5 bold: position 1 finds [0,3), jumps to 3, finds [3,6),
     * jumps to 6, which is clamped to 5, so the result is true.
     */
    public static final boolean isRangeFullyStyled(List list, int i, int i2, boolean z) {
        int i3 = i2;
        int i4 = i;
        // Fails with a NullPointerException for a null list before any work is done.
        list.getClass();
        // An empty or inverted query range is never styled, so it returns false instead of a
        // vacuous true.
        if (i3 <= i4) {
            return false;
        }
        while (true) {
            Object existingBoldSpan = null;
            if (i4 >= i3) {
                return true;
            }
            // Takes the first range in list order that contains position i4. Later overlapping
            // ranges are not consulted, so list order matters when ranges overlap.
            Iterator it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                StyleRange styleRange = (StyleRange) next;
                // A range covers i4 when start <= i4 < end. A gap between ranges therefore yields
                // null and a false result.
                if (styleRange.start <= i4 && styleRange.end > i4) {
                    existingBoldSpan = next;
                    break;
                }
            }
            StyleRange styleRange2 = (StyleRange) existingBoldSpan;
            if (styleRange2 == null) {
                return false;
            }
            boolean isStyleMatching = z ? styleRange2.bold : styleRange2.italic;
            if (!isStyleMatching) {
                return false;
            }
            // Advancing to the covering range's end always moves forward, because end > i4, so the
            // loop ends after at most one pass per range.
            i4 = styleRange2.end;
            if (i4 > i3) {
                i4 = i3;
            }
        }
    }

    /**
     * True when the corner is circular and all four corners match. topLeft packs two 32-bit halves
     * into one long, and the other corners are compared as whole longs.
     */
    public static final boolean hasUniformCornerRadius(CornerRadii cornerRadii) {
        long j = cornerRadii.topLeft;
        // The halves are compared as raw bits, so the test is exact: values that are equal as
        // floats but differ in bits, such as 0.0 and -0.0, count as different.
        return j >>> 32 == (4294967295L & j) && j == cornerRadii.topRight && j == cornerRadii.bottomRight && j == cornerRadii.bottomLeft;
    }

    /**
     * Counts Unicode code points rather than UTF-16 chars, so a surrogate pair counts once.
     * Example: "a" followed by an emoji has length 3 but returns 2.
     */
    public static final int codePointLength(String str) {
        str.getClass();
        return str.codePointCount(0, str.length());
    }

    public static final boolean isValidHttpUrl(String str) {
        str.getClass();
        String stringTrim = StringExtensions.trim(str).toString();
        // The length limit is measured on the trimmed text and in code points, not in chars.
        if (stringTrim.length() != 0 && codePointLength(stringTrim) <= 2048) {
            return StringMatcher.startsWith(stringTrim, "http://", true) || StringMatcher.startsWith(stringTrim, "https://", true);
        }
        return false;
    }

    /**
     * Rounds up to the next whole number. Example: 2.1 becomes 3 and -2.1 becomes -2. Math.round
     * clamps values outside the int range.
     */
    public static final int ceilToInt(float f) {
        return Math.round((float) Math.ceil(f));
    }

    /**
     * Cuts str at every in-bounds style boundary and returns one TextRun per piece, with the bold
     * and italic flags of the first range covering that piece. Example: "hello world" with [0,5)
     * bold gives boundaries {0,5,11} and the runs "hello" (bold) and " world" (plain). An empty
     * string gives an empty list.
     */
    public static final List splitIntoTextRuns(String str, ArrayList list) {
        str.getClass();
        if (str.length() != 0) {
            // Seeding with 0 and the length makes the runs cover the whole text even where no
            // range starts or ends.
            Integer[] elements = {0, str.length()};
            TreeSet treeSet = new TreeSet();
            ArrayHelpers.addAll(elements, treeSet);
            int size = list.size();
            int index = 0;
            while (index < size) {
                Object item = list.get(index);
                index++;
                StyleRange styleRange = (StyleRange) item;
                int length = str.length();
                int start = styleRange.start;
                // A boundary outside 0..length is dropped rather than moved, so a range reaching
                // past the text adds only its in-bounds end.
                if (start >= 0 && start <= length) {
                    treeSet.add(MathUtils.clamp(start, 0, str.length()));
                }
                int length1 = str.length();
                int end = styleRange.end;
                if (end >= 0 && end <= length1) {
                    treeSet.add(MathUtils.clamp(end, 0, str.length()));
                }
            }
            // The TreeSet has already sorted and de-duplicated the boundaries, so consecutive
            // pairs are strictly increasing and no run is empty.
            Iterator it = CollectionUtils.toList(treeSet).iterator();
            if (it.hasNext()) {
                ArrayList arrayList = new ArrayList();
                Object previous = it.next();
                // Each step pairs the previous boundary with the next one. n boundaries therefore
                // produce n-1 runs.
                while (it.hasNext()) {
                    Object next = it.next();
                    int intValue = ((Number) next).intValue();
                    int intValue2 = ((Number) previous).intValue();
                    // first range that covers the whole run
                    StyleRange covering = null;
                    int count = list.size();
                    for (int k = 0; k < count; k++) {
                        StyleRange candidate = (StyleRange) list.get(k);
                        if (candidate.start <= intValue2 && candidate.end >= intValue) {
                            covering = candidate;
                            break;
                        }
                    }
                    // A piece with no fully covering range is plain. A range that covers the piece
                    // only partly does not style it.
                    arrayList.add(new TextRun(str.substring(intValue2, intValue), covering != null ? covering.bold : false, covering != null ? covering.italic : false));
                    previous = next;
                }
                return arrayList;
            }
        }
        return EmptyList.INSTANCE;
    }

    /**
     * Picks the spec by the enum's ordinal: 0 gives a LazyService, 1 a SpringAnimation and 2 a
     * TweenAnimation. The last two also carry AppGlobals.DEFAULT_HANDLER. Reordering the
     * AnimationType constants changes this mapping.
     */
    public static AppearanceSpec createAnimationSpec(AnimationType animationType, ClickAction clickAction) {
        AppGlobals flag = AppGlobals.DEFAULT_HANDLER;
        switch (animationType.ordinal()) {
            case 0:
                return new LazyService(clickAction);
            case 1:
                SpringAnimation springAnimation = new SpringAnimation();
                springAnimation.action = clickAction;
                springAnimation.handler = flag;
                return springAnimation;
            case 2:
                TweenAnimation tweenAnimation = new TweenAnimation();
                tweenAnimation.action = clickAction;
                tweenAnimation.handler = flag;
                return tweenAnimation;
            // An unknown ordinal goes to Preconditions.noWhenBranch, and the caller gets null.
            default:
                Preconditions.noWhenBranch();
                return null;
        }
    }

    /**
     * A null clickAction fails with a NullPointerException before the LazyService is built.
     */
    public static LazyService createDefaultSpec(ClickAction clickAction) {
        clickAction.getClass();
        return new LazyService(clickAction);
    }

    /**
     * Grows an accumulator that is either null, a single value or an ArrayList. Example: (null, a)
     * gives a; (a, b) gives a new list [a, b]; ([a, b], c) adds c to that same list and returns
     * it.
     */
    public static final Object appendToList(Object obj, Object obj2) {
        if (obj == null) {
            return obj2;
        }
        // Any ArrayList passed as obj is treated as the accumulator and changed in place, even if
        // it was meant as a single value.
        if (obj instanceof ArrayList) {
            ((ArrayList) obj).add(obj2);
            return obj;
        }
        // The new list starts with room for 4, so a few more appends need no resize.
        ArrayList arrayList = new ArrayList(4);
        arrayList.add(obj);
        arrayList.add(obj2);
        return arrayList;
    }

    /**
     * Writes obj at offset i from the base of the innermost frame. The base index is top minus
     * that frame's base. Example: top 10 and frame base 4 give 6, so i = 2 writes slots[8]. At
     * least one frame must be open (depth >= 1).
     */
    public static final void setSlotValue(SlotTable slotWriter, int i, Object obj) {
        int baseIndex = slotWriter.top - slotWriter.frames[slotWriter.depth - 1].base;
        slotWriter.slots[baseIndex + i] = obj;
    }

    /**
     * Same addressing as setSlotValue, computed once for two writes into the current frame.
     */
    public static final void setTwoSlotValues(SlotTable slotWriter, int i, Object obj, int i3, Object obj2) {
        int baseIndex = slotWriter.top - slotWriter.frames[slotWriter.depth - 1].base;
        Object[] objArr = slotWriter.slots;
        objArr[baseIndex + i] = obj;
        objArr[baseIndex + i3] = obj2;
    }

    /**
     * Toggles bold (z true) or italic over [i2, i3) of a text of length i and returns a new list.
     * Ranges that do not touch the span are kept as they are. Touching ranges are rebuilt piece by
     * piece inside the span, each piece flipping the chosen style and keeping the other. Example:
     * empty list, length 10, [2,5), bold gives [(2,5,bold)]. Running it again on that result finds
     * the piece already bold, sets it to plain, and the plain range is then filtered out, giving
     * an empty list.
     */
    public static final List applyStyleToRange(List list, int i, int i2, int i3, boolean z) {
        List sortedBy;
        list.getClass();
        // An empty span, a negative start or an end past the text length returns the same list
        // instance untouched.
        if (i2 >= i3 || i3 <= i2 || i2 < 0 || i3 > i) {
            return list;
        }
        // The span's own ends are always boundaries, so the piece edges line up with the
        // selection.
        Integer[] elements = {i2, i3};
        TreeSet treeSet = new TreeSet();
        ArrayHelpers.addAll(elements, treeSet);
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            StyleRange styleRange = (StyleRange) next;
            // Only ranges that really overlap the span (start < i3 and end > i2) add boundaries.
            // Ranges that merely touch it do not.
            if (styleRange.start < i3 && styleRange.end > i2) {
                arrayList.add(next);
            }
        }
        ArrayList arrayList2 = new ArrayList();
        for (Object next2 : arrayList) {
            Integer[] elements2 = new Integer[2];
            StyleRange styleRange2 = (StyleRange) next2;
            elements2[0] = styleRange2.start;
            elements2[1] = styleRange2.end;
            ListHelpers.addAll(arrayList2, Builders.asList(elements2));
        }
        // The span ends and the overlapping ranges' ends are merged, and then only values inside
        // [i2, i3] are kept as piece edges.
        Iterable plus = SetUtils.plus(treeSet, arrayList2);
        ArrayList arrayList3 = new ArrayList();
        for (Object next3 : plus) {
            int intValue = ((Number) next3).intValue();
            // Boundaries from overlapping ranges that lie outside the span are dropped here, so no
            // piece extends past the selection.
            if (i2 <= intValue && intValue <= i3) {
                arrayList3.add(next3);
            }
        }
        List list2 = CollectionUtils.toList(arrayList3);
        ArrayList arrayList4 = new ArrayList();
        Iterator it2 = list.iterator();
        while (it2.hasNext()) {
            Object next4 = it2.next();
            StyleRange styleRange3 = (StyleRange) next4;
            // The list of ranges that survive unchanged: every range not overlapping the span.
            if (!(styleRange3.end > i2 && styleRange3.start < i3)) {
                arrayList4.add(next4);
            }
        }
        // Consecutive boundary pairs become pieces. A pair that does not increase is skipped.
        int size = list2.size() - 1;
        for (int i4 = 0; i4 < size; i4++) {
            int intValue2 = ((Number) list2.get(i4)).intValue();
            int intValue3 = ((Number) list2.get(i4 + 1)).intValue();
            // A pair with intValue3 <= intValue2 would be an empty or inverted piece, so it is not
            // built.
            if (intValue3 > intValue2) {
                Iterator it3 = list.iterator();
                Object styleRange4 = null;
                while (true) {
                    if (!it3.hasNext()) {
                        break;
                    }
                    Object next5 = it3.next();
                    StyleRange styleRange5 = (StyleRange) next5;
                    if (styleRange5.start <= intValue2 && styleRange5.end >= intValue3) {
                        styleRange4 = next5;
                        break;
                    }
                }
                StyleRange styleRange6 = (StyleRange) styleRange4;
                // z2 is true when the first original range covering the whole piece already has
                // the chosen style. With no covering range both styles start as off.
                boolean z2 = styleRange6 != null && (z ? styleRange6.bold : styleRange6.italic);
                // toggles the chosen style on this piece and keeps the other one
                arrayList4.add(new StyleRange(intValue2, intValue3, z ? !z2 : styleRange6 != null ? styleRange6.bold : false, z ? styleRange6 != null ? styleRange6.italic : false : !z2));
            }
        }
        ArrayList arrayList5 = new ArrayList();
        for (Object next6 : arrayList4) {
            StyleRange styleRange7 = (StyleRange) next6;
            // Ranges that are empty, or have neither style after toggling, are dropped so the list
            // only holds ranges that change how text looks.
            if (styleRange7.end > styleRange7.start) {
                if (styleRange7.bold || styleRange7.italic) {
                    arrayList5.add(next6);
                }
            }
        }
        // The result is ordered by SortKeyComparator(16), which is what the other list helpers
        // here also use.
        sortedBy = CollectionUtils.sortedBy(arrayList5, new SortKeyComparator(16));
        return sortedBy;
    }

    /**
     * Packs start into the high 32 bits and end into the low 32 bits. Example: (3, 7) gives 3 <<
     * 32 | 7 = 12884901895. Negative values are passed to RangeChecks.fail first.
     */
    public static final long packTextRange(int i, int i2) {
        if (i < 0 || i2 < 0) {
            RangeChecks.fail("start and end cannot be negative. [start: " + i + ", end: " + i2 + "]");
        }
        // Masking end with 0xFFFFFFFF keeps its sign bits from spreading into the start half.
        long v = ((long) i) << 32;
        long v2 = ((long) i2) & 0xFFFFFFFFL;
        int i3 = TextRangeHelper.marker;
        return v | v2;
    }

    /**
     * Clamps both halves of the packed range j into 0..i, keeping their order, so a reversed range
     * stays reversed. Example: i = 5 and j = (2, 9) gives (2, 5); (9, 2) gives (5, 2). When
     * nothing changes, the same long is returned.
     */
    public static final long coerceTextRange(int i, long j) {
        int i2 = TextRangeHelper.marker;
        int i3 = (int) (j >> 32);
        int i4 = i3 < 0 ? 0 : i3;
        if (i4 > i) {
            i4 = i;
        }
        int i5 = (int) (j & 4294967295L);
        int i6 = i5 >= 0 ? i5 : 0;
        if (i6 <= i) {
            i = i6;
        }
        // Repacking only when a half changed also avoids the negative check in packTextRange,
        // since both halves are already clamped to 0 or more.
        return (i4 == i3 && i == i5) ? j : packTextRange(i4, i);
    }

    /**
     * Throws the job's own cancellation exception when the context holds a Job that is no longer
     * active. A context without a Job never throws.
     */
    public static final void ensureJobActive(CoroutineContext importCollector) {
        Job importStore = (Job) importCollector.get(AppGlobals.JOB_KEY);
        if (importStore != null && !importStore.isActive()) {
            throw importStore.getCancellationException();
        }
    }

    /**
     * Starts suspendFunction2 with receiver in an undispatched way, using scopeCoroutine as its
     * continuation. It returns COROUTINE_SUSPENDED when the body suspends or the coroutine cannot
     * finish yet; otherwise it completes the run and returns the value or throws the failure.
     */
    public static final Object runInCoroutine(ScopeCoroutine scopeCoroutine, ScopeCoroutine receiver, SuspendFunction2 suspendFunction2) {
        try {
            Object obj;
            try {
                // Checks that the function really takes two arguments before calling it directly.
                ComposeUtils2.checkFunctionArity(2, suspendFunction2);
                obj = suspendFunction2.invoke(receiver, scopeCoroutine);
            } catch (Throwable th) {
                // A synchronous failure of the body is turned into a completed-exceptionally
                // result, so it goes through processResult like a normal outcome.
                obj = new CompletedExceptionally(th, false);
            }
            Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
            // processResult can report UNDECIDED, meaning children are still running; the caller
            // then sees a suspension and the result arrives later.
            if (obj == obj2 || (obj = scopeCoroutine.processResult(obj)) == CoroutineResults.UNDECIDED) {
                return obj2;
            }
            // completeRun runs before the cause is rethrown or the value unwrapped, so completion
            // bookkeeping happens on both paths.
            scopeCoroutine.completeRun();
            if (obj instanceof CompletedExceptionally) {
                throw ((CompletedExceptionally) obj).cause;
            }
            return CoroutineResults.unwrap(obj);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Appends obj to sb. A transform, when given, decides the text. Without one, text values are
     * appended directly, a Character as a single char, and anything else through toString.
     */
    public static void appendWithTransform(StringBuilder sb, Object obj, ContinuationFunction continuationFunction) throws IOException {
        Appendable append = sb;
        if (continuationFunction != null) {
            append.append((CharSequence) continuationFunction.invoke(obj));
            return;
        }
        boolean valid;
        // A null obj goes down the CharSequence path, and StringBuilder.append of a null
        // CharSequence writes "null".
        if (obj == null) {
            valid = true;
        } else {
            valid = obj instanceof CharSequence;
        }
        if (valid) {
            append.append((CharSequence) obj);
            return;
        }
        // A Character is appended as its char value, so no intermediate String is created for it.
        if (obj instanceof Character) {
            append.append(((Character) obj).charValue());
            return;
        }
        append.append((CharSequence) obj.toString());
    }

    /**
     * Adds to collector every enabled, visible node below semanticsNode that has a ScrollByOffset
     * action and a ScrollBy property whose value reads above zero. Each entry records depth i + 1.
     * The search of a matching node's subtree recurses with that deeper depth; other nodes'
     * children are searched at the same depth i.
     */
    public static final void collectScrollableNodes(SemanticsNode semanticsNode, int i, NodeVector collector) {
        // An explicit stack. Children are pushed at the end and popped from the end, so siblings
        // are visited last-first.
        NodeVector mutableVector = new NodeVector(new SemanticsNode[16]);
        List children = semanticsNode.getChildren(false, false);
        while (true) {
            // Pushes the children of the last node that was expanded. The first pass pushes
            // semanticsNode's children.
            mutableVector.addAll(mutableVector.size, children);
            while (true) {
                int index = mutableVector.size;
                if (index == 0) {
                    return;
                }
                index--;
                // Pops the top of the stack. The method returns once the stack is empty.
                SemanticsNode semanticsNode2 = (SemanticsNode) mutableVector.removeAt(index);
                boolean hasPending = ComposeUtils2.hasPendingSemantics(semanticsNode2);
                SemanticsConfig configuration = semanticsNode2.config;
                Config semanticsConfig = configuration.properties;
                // Nodes with pending semantics or marked Disabled are skipped together with their
                // whole subtree.
                if (!hasPending && !semanticsConfig.contains(SemanticsProperties.Disabled)) {
                    NodeCoordinates coordinates = semanticsNode2.getCoordinator();
                    // A node that reaches here must have a coordinator. Otherwise the search fails
                    // with an error rather than skipping the node.
                    if (coordinates == null) {
                        throw ComposerHelper.error("Expected semantics node to have a coordinator.");
                    }
                    IntBounds boundsInRoot = RectConversions.roundToIntRect(ComposeHelper.boundsInRoot(coordinates));
                    // A node whose rounded bounds in the root have zero width or height is skipped
                    // along with its children.
                    if (boundsInRoot.left < boundsInRoot.right && boundsInRoot.top < boundsInRoot.bottom) {
                        SemanticsKey semanticsKey = SemanticsActions.ScrollByOffset;
                        Object action = configuration.properties.get(semanticsKey);
                        SuspendFunction2 suspendFunction2 = (SuspendFunction2) action;
                        Object action2 = semanticsConfig.get(SemanticsProperties.ScrollBy);
                        ScrollAction bufferScrollAction = (ScrollAction) action2;
                        // Both the action and the property must be present, and the property's
                        // value must be positive, for the node to count.
                        if (suspendFunction2 != null && bufferScrollAction != null && ((Number) bufferScrollAction.value.invoke()).floatValue() > 0.0f) {
                            int nextDepth = i + 1;
                            collector.add(new ScrollNodeInfo(semanticsNode2, nextDepth, boundsInRoot, coordinates));
                            collectScrollableNodes(semanticsNode2, nextDepth, collector);
                            continue;
                        }
                        // A node that does not match is expanded instead. Breaking to the outer
                        // loop pushes its children onto the stack.
                        children = semanticsNode2.getChildren(false, false);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Android's nextSpanTransition from -1 returns the first offset where a span of cls starts or
     * ends, or the length when there is none. An empty spanned therefore always returns false.
     */
    public static final boolean containsSpanOfType(Spanned spanned, Class cls) {
        return spanned.nextSpanTransition(-1, spanned.length(), cls) != spanned.length();
    }

    /**
     * Runs onEvent each time lifecycleHost's lifecycle reaches lifecycleEvent, for as long as this
     * call stays in the composition.
     */
    public static final void onLifecycleEvent(LifecycleEvent lifecycleEvent, LifecycleOwner lifecycleHost, ClickAction onEvent, Composer composer, int i) {
        composer.startRestartGroup(-709389590);
        if (((i | 16 | (composer.changedInstance(onEvent) ? 256 : 128)) & 147) != 146 || !composer.getSkipping()) {
            composer.startDefaults();
            // lifecycleHost is replaced by LifecycleLocals.current whenever bit 0 of i is clear or
            // the defaults are invalid. Otherwise the defaults group is skipped and the passed
            // host is kept.
            if ((i & 1) == 0 || composer.getDefaultsInvalid()) {
                lifecycleHost = composer.consume(LifecycleLocals.current);
            } else {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            // ON_DESTROY is refused (IllegalArgumentException), because the composition is disposed before
            // that event is dispatched.
            if (lifecycleEvent == LifecycleEvent.ON_DESTROY) {
                Preconditions.illegalArgument("LifecycleEventEffect cannot be used to listen for Lifecycle.Event.ON_DESTROY, since Compose disposes of the composition before ON_DESTROY observers are invoked.");
                return;
            }
            // onEvent is held in an updated-state holder, so a new lambda on recomposition is used
            // without tearing down the observer.
            StateHolder rememberUpdatedState = ImageRenderer.rememberUpdatedState(onEvent, composer);
            boolean changed = composer.changed(rememberUpdatedState) | composer.changedInstance(lifecycleHost);
            Object rememberedValue = composer.rememberedValue();
            // The effect body is rebuilt only when the holder or the host changes, or on the first
            // composition.
            if (changed || rememberedValue == ComposerCompanion.Empty) {
                Object effectBody = new DisposableEffectBody(lifecycleHost, lifecycleEvent, rememberUpdatedState, 13);
                composer.updateRememberedValue(effectBody);
                rememberedValue = effectBody;
            }
            // Keyed on the host: a new host disposes the old observer and installs a new one.
            ComposeHelpers.DisposableEffect(lifecycleHost, (ContinuationFunction) rememberedValue, composer);
        } else {
            composer.skipToGroupEnd();
        }
        LifecycleOwner lifecycleHost2 = lifecycleHost;
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        // The restart block captures the resolved host, so a later recomposition of this scope
        // alone uses the same owner.
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new LifecycleEffectRestart(lifecycleEvent, lifecycleHost2, onEvent, i, 4);
        }
    }

    /**
     * Builds CornerRadii whose four corner radii are all j. The four floats pass straight through
     * as the first four constructor arguments.
     */
    public static final CornerRadii createUniformCorners(float f, float f2, float f3, float f4, long j) {
        float bitsToFloat = Float.intBitsToFloat((int) (j >> 32));
        float bitsToFloat2 = Float.intBitsToFloat((int) (j & 4294967295L));
        // Splits j into its two float halves and repacks them bit for bit, which gives j back, so
        // every corner gets the same value. hasUniformCornerRadius on the result then depends only
        // on whether those two halves are equal.
        long v = (((long) Float.floatToRawIntBits(bitsToFloat)) << 32) | (((long) Float.floatToRawIntBits(bitsToFloat2)) & 4294967295L);
        long j2 = v;
        long j3 = v;
        return new CornerRadii(f, f2, f3, f4, j2, j3, j3, j2);
    }

    /**
     * Wraps the text, style, font resolver and density into TextStyleParams with two empty lists,
     * then adds maxLines, a fixed 1 and the constraints.
     */
    public static TextStyleHolder createTextStyle(String str, TextStyle textStyle, long constraints, DensityScope density, FontFamilyResolver fontResolver, int maxLines, int flags) {
        EmptyList empty = EmptyList.INSTANCE;
        return new TextStyleHolder(new TextStyleParams(str, textStyle, empty, empty, fontResolver, density), maxLines, 1, constraints);
    }

    /**
     * Shows the frames of imageListState as an animated strip by passing their drawable ids to
     * renderFrameList. When the group runs, the tint, the interval, the modifier and the byte
     * budget passed in are replaced by fixed values.
     */
    public static final void showFrameStrip(ImageListState imageListState, float f, Model tl, int i, long j, long j2, Composer composer, int i2) {
        imageListState.getClass();
        composer.startRestartGroup(641988124);
        int i3 = i2 | 0x36d80;
        Model modifier;
        if (composer.shouldExecute(i3 & 1, (0x12493 & i3) != 74898)) {
            // The byte budget set below, 12582912, equals 12 × 1024 × 1024. renderFrameList
            // compares the summed bitmap sizes of the frames against it.
            j = Colors.defaultTint;
            Iterable iterable = imageListState.frames;
            // The list of ids keeps frame order, which is the order the animation cycles through.
            ArrayList arrayList = new ArrayList(Builders.collectionSize(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                arrayList.add(Integer.valueOf(((FrameItem) it.next()).drawableId));
            }
            renderFrameList(arrayList, f, j, 12582912L, composer, 224688);
            modifier = ModifierCompanion.INSTANCE;
            i = 120;
            j2 = 12582912L;
        } else {
            composer.skipToGroupEnd();
            modifier = tl;
        }
        // The restart block gets the fixed values chosen above, so a restart repeats the same
        // call.
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new FrameStripRestart(imageListState, f, modifier, i, j, j2, i2);
        }
    }

    /**
     * Loads each drawable id into a Painter, remembered per list, then chooses one of the three
     * views described below. In the animated case a remembered index picks which painter to draw,
     * and a launched effect with the painters and that index drives it.
     */
    public static final void renderFrameList(ArrayList arrayList, float f, long j, long j2, Composer composer, int i) {
        Alignment center = AlignmentCompanion.Center;
        composer.startRestartGroup(-257585755);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer.changedInstance(arrayList) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changed(f) ? 32 : 16;
        }
        int i3 = i & 384;
        ModifierCompanion a = ModifierCompanion.INSTANCE;
        if (i3 == 0) {
            i2 |= composer.changed(a) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.changed(120) ? 2048 : 1024;
        }
        if ((196608 & i) == 0) {
            i2 |= composer.changed(j2) ? 131072 : 65536;
        }
        // When the composer allows skipping and nothing relevant changed, the whole body is
        // skipped and only the restart block is refreshed.
        if (composer.shouldExecute(i2 & 1, (0x10493 & i2) != 66706)) {
            Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            boolean listChanged = composer.changed(arrayList);
            Object rememberedFrames = composer.rememberedValue();
            Object empty = ComposerCompanion.Empty;
            // Frames are loaded through FrameLoader.loadFrame during composition, once per new
            // list; later recompositions reuse the remembered painters.
            if (listChanged || rememberedFrames == empty) {
                ArrayList loaded = new ArrayList(Builders.collectionSize(arrayList, 10));
                rememberedFrames = loaded;
                int size = arrayList.size();
                int index = 0;
                while (index < size) {
                    Object id = arrayList.get(index);
                    index++;
                    loaded.add(FrameLoader.loadFrame(context, ((Number) id).intValue()));
                }
                composer.updateRememberedValue(rememberedFrames);
            }
            List packedViewId = (List) rememberedFrames;
            boolean isInPreview = FrameLoader.isInPreview(composer);
            // true while at least one frame is not loaded yet
            boolean containsNull = false;
            // A load that returns null marks the whole set as unusable, and the loop stops at the
            // first one.
            if (packedViewId == null || !packedViewId.isEmpty()) {
                for (Object frame : packedViewId) {
                    if ((Painter) frame == null) {
                        containsNull = true;
                        break;
                    }
                }
            }
            // Estimates memory as width × height × 4 bytes per loaded frame. Example: 300×300
            // frames cost 360000 bytes each, so 34 frames (12240000) stay within the 12582912
            // budget and 35 (12600000) exceed it.
            Iterator it3 = packedViewId.iterator();
            long j5 = 0L;
            while (it3.hasNext()) {
                Painter bitmapPainter = (Painter) it3.next();
                long frameBytes;
                if (bitmapPainter != null) {
                    Bitmap bitmap = bitmapPainter.bitmap;
                    frameBytes = (long) bitmap.getWidth() * bitmap.getHeight() * 4L;
                } else {
                    frameBytes = 0L;
                }
                j5 += frameBytes;
            }
            // Three outcomes. If any frame failed to load, or there are no frames, only a spinner is shown. If the summed
            // bytes exceed j2, the first frame is shown with a spinner over it. Otherwise the
            // frames are cycled. Each branch uses its own group key, so its slots are not reused
            // by another branch.
            if (containsNull || packedViewId.isEmpty()) {
                composer.startReplaceableGroup(1568216031);
                Model clip = androidx.compose.foundation.layout.a.t(a, f);
                MeasurePolicy layoutResult = BoxLayoutKt.boxMeasurePolicy(center, false);
                int keyHash = composer.compoundKeyHash;
                LocalValueMap localMap = composer.currentLocalMap();
                Model materialized = ModifierMaterializer.materialize(composer, clip);
                ComposeFactory factory = ComposeUiNode.Constructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                MathUtils.setNodeValue(composer, ComposeUiNode.SetMeasurePolicy, layoutResult);
                MathUtils.setNodeValue(composer, ComposeUiNode.SetLocalMap, localMap);
                NodeUpdater node = ComposeUiNode.SetCompositeKeyHash;
                if (composer.inserting || !StringEquals.areEqual(composer.rememberedValue(), keyHash)) {
                    ComposerHelper.updateCompositeKeyHash(keyHash, composer, keyHash, node);
                }
                MathUtils.setNodeValue(composer, ComposeUiNode.SetModifier, materialized);
                // A 34-unit circular spinner tagged "px_frames_loading" is the only content in
                // this branch.
                ProgressIndicators.circular(androidx.compose.ui.platform.a.a(androidx.compose.foundation.layout.a.t(a, 34.0f), "px_frames_loading"), Colors.indicator, 2.0f, 0L, 0, composer, 438, 24);
                composer.end(true);
                composer.end(false);
            } else if (j5 > j2) {
                composer.startReplaceableGroup(1568232031);
                Model clip = androidx.compose.foundation.layout.a.t(a, f);
                MeasurePolicy layoutResult = BoxLayoutKt.boxMeasurePolicy(center, false);
                int keyHash = composer.compoundKeyHash;
                LocalValueMap localMap = composer.currentLocalMap();
                Model materialized = ModifierMaterializer.materialize(composer, clip);
                ComposeFactory factory = ComposeUiNode.Constructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                MathUtils.setNodeValue(composer, ComposeUiNode.SetMeasurePolicy, layoutResult);
                MathUtils.setNodeValue(composer, ComposeUiNode.SetLocalMap, localMap);
                NodeUpdater node = ComposeUiNode.SetCompositeKeyHash;
                if (composer.inserting || !StringEquals.areEqual(composer.rememberedValue(), keyHash)) {
                    ComposerHelper.updateCompositeKeyHash(keyHash, composer, keyHash, node);
                }
                MathUtils.setNodeValue(composer, ComposeUiNode.SetModifier, materialized);
                // Safe to read index 0 here: the list is non-empty and has no null entries, since
                // the first branch took those cases.
                Object firstPainter = packedViewId.get(0);
                firstPainter.getClass();
                RecipeUiUtils.showFrame((Painter) firstPainter, androidx.compose.ui.platform.a.a(androidx.compose.foundation.layout.a.t(a, f), "px_frame_0"), composer);
                // The spinner is aligned to the center of the box, so it sits on top of the first
                // frame.
                ProgressIndicators.circular(androidx.compose.ui.platform.a.a(androidx.compose.foundation.layout.a.t(androidx.compose.foundation.layout.b.a.a(a, center), 34.0f), "px_frames_loading"), Colors.indicator, 2.0f, 0L, 0, composer, 432, 24);
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(1371237652);
                boolean listChanged2 = composer.changed(arrayList);
                int i5 = i2 & 7168;
                boolean resetIndex = listChanged2 | i5 == 2048;
                Object trackingTimeProvider = composer.rememberedValue();
                // The index holder restarts at 0 when the id list changes, so an old index is not
                // used against a new, shorter list.
                if (resetIndex || trackingTimeProvider == empty) {
                    trackingTimeProvider = new FloatHolder(0);
                    composer.updateRememberedValue(trackingTimeProvider);
                }
                FloatHolder trackingTimeProvider2 = (FloatHolder) trackingTimeProvider;
                // When FrameLoader.isInPreview reports true, no effect is launched, so the shown
                // frame changes only if something else writes the holder.
                if (!isInPreview) {
                    composer.startReplaceableGroup(1371462185);
                    Integer num = 120;
                    boolean restart = composer.changed(trackingTimeProvider2) | composer.changedInstance(packedViewId) | i5 == 2048;
                    Object rememberedValue = composer.rememberedValue();
                    if (restart || rememberedValue == empty) {
                        rememberedValue = new CookingSyncTask(packedViewId, trackingTimeProvider2, null);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    ComposeHelpers.LaunchedEffect(arrayList, num, (SuspendFunction2) rememberedValue, composer);
                } else {
                    composer.startReplaceableGroup(1364948093);
                }
                composer.end(false);
                // The painter at the current index is drawn and tagged with that index. The index
                // must stay below the list size or get throws.
                Object bitmapPainter = packedViewId.get(trackingTimeProvider2.getIntValue());
                bitmapPainter.getClass();
                RecipeUiUtils.showFrame((Painter) bitmapPainter, androidx.compose.ui.platform.a.a(androidx.compose.foundation.layout.a.t(a, f), "px_frame_" + trackingTimeProvider2.getIntValue()), composer);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new FrameListRestart(arrayList, f, j, j2, i);
        }
    }

    /**
     * Shows up to the first five entries of list as count bars in a full-width column, or a fixed
     * empty-state message when there are none.
     */
    public static final void showRecentRecipes(int i, Composer composer, Model tl, List list) {
        list.getClass();
        composer.startRestartGroup(1178692666);
        int i1 = (composer.changedInstance(list) ? 4 : 2) | i | 48;
        if (composer.shouldExecute(i1 & 1, (i1 & 19) != 18)) {
            // Limits the chart to at most five entries, in the list's existing order.
            List take = CollectionUtils.take(5, list);
            // The empty case ends its own restart group and returns early, so the shared
            // end-of-group code below never runs twice.
            if (take.isEmpty()) {
                composer.startReplaceableGroup(-1219229253);
                ComposeHelpers.emptyMessage(54, 4, composer, null, "\u6700\u8fd1\u8fd8\u6ca1\u6709\u505a\u8fc7\u83dc");
                composer.end(false);
                // The empty-case restart block holds only the list and flags, since this path
                // never uses a modifier.
                RecomposeScope emptyScope = composer.endRestartGroup();
                if (emptyScope != null) {
                    emptyScope.updateBlock = new EmptyRecentRestart(list, i, 6);
                    return;
                }
                return;
            }
            composer.startReplaceableGroup(-1220361528);
            composer.end(false);
            ModifierCompanion a = ModifierCompanion.INSTANCE;
            // The column fills the full available width.
            Model tl2 = androidx.compose.foundation.layout.a.f(a, 1.0f);
            boolean takeChanged = composer.changedInstance(take);
            Object rememberedValue = composer.rememberedValue();
            if (takeChanged || rememberedValue == ComposerCompanion.Empty) {
                rememberedValue = new DescriptionSetter(17, take);
                composer.updateRememberedValue(rememberedValue);
            }
            // The semantics description is built from the five entries and rebuilt only when that
            // shortened list changes.
            Model tl3 = SemanticsModifiers.semantics(tl2, false, (ContinuationFunction) rememberedValue);
            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(ComposeUtils2.topArrangement, AlignmentCompanion.Start, composer, 0);
            int keyHash = composer.compoundKeyHash;
            LocalValueMap localMap = composer.currentLocalMap();
            Model materialized = ModifierMaterializer.materialize(composer, tl3);
            ComposeFactory materializeModifier = ComposeUiNode.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(materializeModifier);
            } else {
                composer.useNode();
            }
            MathUtils.setNodeValue(composer, ComposeUiNode.SetMeasurePolicy, columnPolicy);
            MathUtils.setNodeValue(composer, ComposeUiNode.SetLocalMap, localMap);
            NodeUpdater keyHashUpdater = ComposeUiNode.SetCompositeKeyHash;
            if (composer.inserting || !StringEquals.areEqual(composer.rememberedValue(), keyHash)) {
                ComposerHelper.updateCompositeKeyHash(keyHash, composer, keyHash, keyHashUpdater);
            }
            MathUtils.setNodeValue(composer, ComposeUiNode.SetModifier, materialized);
            // Each RecipeCountRank becomes a LabeledCount of its name and count, which is what
            // showCountBars draws.
            ArrayList arrayList = new ArrayList(Builders.collectionSize(take, 10));
            Iterator it = take.iterator();
            while (it.hasNext()) {
                RecipeCountRank rank = (RecipeCountRank) it.next();
                arrayList.add(new LabeledCount(rank.getName(), rank.getCount()));
            }
            ComposeHelper.showCountBars(arrayList, androidx.compose.foundation.layout.a.f(a, 1.0f), composer, 48);
            composer.end(true);
            tl = a;
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new RecentRecipesRestart(list, tl, i, 6);
        }
    }

    /**
     * Compares two states after replacing each one's steps with re-copied StepItems, so any step
     * fields that the copy overrides do not affect equality. Null for either state fails with a
     * NullPointerException.
     */
    public static final boolean areSemanticallyEqual(RecipeUiState recipeUiState, RecipeUiState recipeUiState2) {
        recipeUiState.getClass();
        recipeUiState2.getClass();
        Iterable list = recipeUiState.steps;
        ArrayList result = new ArrayList(Builders.collectionSize(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // Both sides are normalized in the same way, so the comparison is symmetric.
            result.add(StepItem.copy((StepItem) it.next(), null, null, null, false, false, false, 15));
        }
        RecipeUiState normalized = RecipeUiState.copy(recipeUiState, null, null, null, null, null, null, result, null, null, 447);
        Iterable list2 = recipeUiState2.steps;
        ArrayList result2 = new ArrayList(Builders.collectionSize(list2, 10));
        Iterator it2 = list2.iterator();
        while (it2.hasNext()) {
            result2.add(StepItem.copy((StepItem) it2.next(), null, null, null, false, false, false, 15));
        }
        return normalized.equals(RecipeUiState.copy(recipeUiState2, null, null, null, null, null, null, result2, null, null, 447));
    }

    /**
     * Moves style ranges from old text str to new text str2, then, if text was added and a typing
     * style is on, styles the inserted text. Example: "abcdef" becomes "abXYcdef" with [3,5) bold:
     * the common prefix is 2, the suffix 4 and the change +2, so the range moves to [5,7), still
     * "de". With z true, [2,4) bold is added over "XY".
     */
    public static final List adjustSpansForEdit(List list, String str, String str2, boolean z, boolean z2) {
        list.getClass();
        str.getClass();
        if (!list.isEmpty() && !str.equals(str2)) {
            // The common prefix and suffix bound the changed region. The suffix scan stops at min
            // minus prefix so the two never overlap.
            int min = Math.min(str.length(), str2.length());
            int i = 0;
            while (i < min && str.charAt(i) == str2.charAt(i)) {
                i++;
            }
            int i2 = 0;
            // Compares chars from the ends of both strings inward to count the shared tail.
            while (i2 < min - i && str.charAt((str.length() - 1) - i2) == str2.charAt((str2.length() - 1) - i2)) {
                i2++;
            }
            // oldEnd is where the untouched tail starts in the old text. Ranges from there on only
            // need shifting by lengthDelta.
            int lengthDelta = str2.length() - str.length();
            int oldEnd = str.length() - i2;
            ArrayList shifted = new ArrayList();
            for (Object item : list) {
                StyleRange styleRange = (StyleRange) item;
                // Ranges ending at or before the prefix end lie wholly before the change and are
                // kept unchanged.
                if (styleRange.end > i) {
                    int start = styleRange.start;
                    // A range that reaches into the changed region but starts before oldEnd is
                    // dropped rather than trimmed.
                    if (start >= oldEnd) {
                        styleRange = new StyleRange(start + lengthDelta, styleRange.end + lengthDelta, styleRange.bold, styleRange.italic);
                    } else {
                        styleRange = null;
                    }
                }
                if (styleRange != null) {
                    shifted.add(styleRange);
                }
            }
            // Shifted ranges that end up empty are removed. list now points at the filtered copy.
            ArrayList nonEmpty = new ArrayList();
            list = nonEmpty;
            for (Object next : shifted) {
                StyleRange styleRange2 = (StyleRange) next;
                if (styleRange2.end > styleRange2.start) {
                    nonEmpty.add(next);
                }
            }
        }
        // Runs even when no ranges existed or the text is unchanged. It adds a range only when the
        // text grew and bold or italic typing is on.
        if (str2.length() > str.length() && (z || z2)) {
            int start = Math.min(str.length(), str2.length());
            int i6 = 0;
            while (i6 < start && str.charAt(i6) == str2.charAt(i6)) {
                i6++;
            }
            // The inserted span runs from the common prefix for as many chars as the text grew,
            // with the typing styles z and z2.
            int end = str2.length() - str.length() + i6;
            list = CollectionUtils.sortedBy(CollectionUtils.plusElement(list, new StyleRange(i6, end, z, z2)), new SortKeyComparator(15));
        }
        return list;
    }

    /**
     * Cuts str to at most maxCodePoints code points without splitting a surrogate pair. Example: a
     * limit of 2 on "a", an emoji and "b" (4 chars, 3 code points) removes "b" and keeps "a" and
     * the emoji.
     */
    public static final String truncateToCodePoints(int maxCodePoints, String str) {
        str.getClass();
        if (codePointLength(str) <= maxCodePoints) {
            return str;
        }
        int length;
        // Each step removes one whole code point from the end, since charCount is 2 for a
        // surrogate pair and 1 otherwise.
        for (length = str.length(); codePointLength(str.substring(0, length)) > maxCodePoints; length -= Character.charCount(str.codePointBefore(length))) {
        }
        return str.substring(0, length);
    }

    /**
     * Takes the node's bounds in the root, maps its top-left and bottom-right corners through
     * localToWindow, and builds a rectangle from the two mapped points.
     */
    public static final FloatRect boundsInWindow(Coordinates coordinates) {
        FloatRect bounds = ComposeHelper.boundsInRoot(coordinates);
        long topLeft = coordinates.localToWindow(bounds.topLeft());
        float right = bounds.right;
        float bottom = bounds.bottom;
        // Packs (right, bottom) as an offset with x in the high 32 bits and y in the low bits, the
        // same layout unpacked below.
        long bottomRight = coordinates.localToWindow((long) Float.floatToRawIntBits(right) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL);
        return new FloatRect(Float.intBitsToFloat((int) (topLeft >> 32)), Float.intBitsToFloat((int) (topLeft & 0xffffffffL)),
                Float.intBitsToFloat((int) (bottomRight >> 32)), Float.intBitsToFloat((int) (bottomRight & 0xffffffffL)));
    }

    /**
     * Writes str in double quotes, replacing line feed, carriage return and double quote with %0A,
     * %0D and %22. Example: a"b becomes "a%22b". Other characters, including %, are copied
     * unchanged.
     */
    public static void appendQuoted(StringBuilder builder, String str) {
        str.getClass();
        builder.append('"');
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char charAt = str.charAt(i);
            // Only these three characters are escaped, so the quoted value can never hold a raw
            // quote or line break.
            if (charAt == '\n') {
                builder.append("%0A");
            } else if (charAt == '\r') {
                builder.append("%0D");
            } else if (charAt == '"') {
                builder.append("%22");
            } else {
                builder.append(charAt);
            }
        }
        builder.append('"');
    }

    /**
     * Returns a cached resolved style when direction, resolved style, density and font resolver
     * all match. The caller's cache is checked first, then the static last entry; otherwise a new
     * entry is built and stored as the new last.
     */
    public static ResolvedStyleCache obtainResolvedStyle(ResolvedStyleCache cache, LayoutDirectionValue direction, TextStyle style, DensityScope density, FontFamilyResolver fontResolver) {
        if (cache != null && direction == cache.direction && StyleResolver.resolveDefaults(style, direction).equals(cache.style) && density.getDensity() == cache.densityValues.density && fontResolver == cache.fontResolver) {
            return cache;
        }
        // ResolvedStyleCache.last is one static slot shared by every caller, so each miss replaces
        // the previous entry.
        ResolvedStyleCache last = ResolvedStyleCache.last;
        if (last != null && direction == last.direction && StyleResolver.resolveDefaults(style, direction).equals(last.style) && density.getDensity() == last.densityValues.density && fontResolver == last.fontResolver) {
            return last;
        }
        TextStyle resolved = StyleResolver.resolveDefaults(style, direction);
        float densityValue = density.getDensity();
        float fontScale = density.getFontScale();
        DensityValues values = new DensityValues(densityValue, fontScale);
        // The font resolver is compared by identity, so an equal but different resolver instance
        // causes a miss.
        return ResolvedStyleCache.last = new ResolvedStyleCache(direction, resolved, values, fontResolver);
    }

    /**
     * Returns the composition's ImageLoader when the local provides one, else a single
     * process-wide loader created once on first need.
     */
    public static final ImageLoader currentContainer(CompositionLocal local, Composer composer) {
        ImageLoader container = (ImageLoader) composer.consume(local);
        if (container == null) {
            Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            ImageLoader cached = AppGlobals.cachedContainer;
            if (cached == null) {
                ImageLoader current;
                // Double-checked creation: the field is read again under AppGlobals.containerLock
                // so only one thread builds the loader.
                synchronized (AppGlobals.containerLock) {
                    current = AppGlobals.cachedContainer;
                    if (current == null) {
                        Context applicationContext = context.getApplicationContext();
                        EawaApplication application;
                        // An EawaApplication supplies its own container. Any other application
                        // context gets a newly built ContainerBuilder loader.
                        if (applicationContext instanceof EawaApplication) {
                            application = (EawaApplication) applicationContext;
                        } else {
                            application = null;
                        }
                        ImageLoader created;
                        if (application != null) {
                            created = application.getContainer();
                        } else {
                            created = new ContainerBuilder(context).build();
                        }
                        // Stored before returning, so later calls take the fast path and get this
                        // same instance.
                        AppGlobals.cachedContainer = created;
                        return created;
                    }
                }
                return current;
            }
            return cached;
        }
        return container;
    }

    /**
     * A missing Job is reported through Preconditions.reportMissing, and null is returned.
     */
    public static final Job getJob(CoroutineContext importCollector) {
        Job importStore = (Job) importCollector.get(AppGlobals.JOB_KEY);
        if (importStore != null) {
            return importStore;
        }
        Preconditions.reportMissing(importCollector, "Current context doesn't contain Job in it: ");
        return null;
    }

    /**
     * Names are cached per class. A missing or empty annotation is reported through Preconditions.illegalArgument
     * and is not cached, so every later call repeats the lookup.
     */
    public static String getNavigatorName(Class navigatorClass) {
        // Cached names are keyed by the navigator's Class object in this shared map.
        LinkedHashMap names = NavigatorNameCache.names;
        String name = (String) names.get(navigatorClass);
        if (name == null) {
            // Only the annotation on the class itself and its inherited annotations are seen,
            // through Class.getAnnotation.
            Navigator.Name annotation = (Navigator.Name) navigatorClass.getAnnotation(Navigator.Name.class);
            if (annotation != null) {
                name = annotation.value();
            } else {
                name = null;
            }
            if (name == null || name.length() <= 0) {
                Preconditions.illegalArgument("No @Navigator.Name annotation found for ".concat(navigatorClass.getSimpleName()));
                return null;
            }
            names.put(navigatorClass, name);
        }
        name.getClass();
        return name;
    }

    /**
     * Gets the view's PoolingListenerHolder, creating and storing it as a view tag on first use,
     * so each view keeps one holder across calls.
     */
    public static final PoolingListenerHolder getPoolingListenerHolder(View view) {
        PoolingListenerHolder tag = (PoolingListenerHolder) view.getTag(R.id.pooling_container_listener_holder_tag);
        if (tag == null) {
            tag = new PoolingListenerHolder();
            view.setTag(R.id.pooling_container_listener_holder_tag, tag);
        }
        return tag;
    }

    /**
     * Returns the last value reached by stepping from start toward end by step, which is end
     * itself when the steps land on it. Example: 0..10 step 3 gives 9; 1..10 step 3 gives 10; 10
     * down to 0 step -3 gives 1. A progression with nothing beyond start returns end, and a step
     * of zero is reported through Preconditions.illegalArgument and returns 0.
     */
    public static final int progressionLastElement(int start, int end, int step) {
        if (step > 0) {
            if (start < end) {
                int endMod = end % step;
                int endRem = endMod < 0 ? endMod + step : endMod;
                int startMod = start % step;
                // The remainders are made non-negative first, so negative bounds give the same
                // result as the math mod would.
                int diff = (endRem - (startMod < 0 ? startMod + step : startMod)) % step;
                return end - (diff < 0 ? diff + step : diff);
            }
        } else {
            // Reached only when step <= 0. Zero is rejected here, and negative steps fall through
            // to the mirrored case.
            if (step >= 0) {
                Preconditions.illegalArgument("Step is zero.");
                return 0;
            }
            // Mirror of the positive case: the remainder of the distance is added to end so the
            // result lands on a reachable value at or above end.
            if (start > end) {
                int absStep = -step;
                int startMod = start % absStep;
                int startRem = startMod < 0 ? startMod + absStep : startMod;
                int endMod = end % absStep;
                int diff = (startRem - (endMod < 0 ? endMod + absStep : endMod)) % absStep;
                return (diff < 0 ? diff + absStep : diff) + end;
            }
        }
        return end;
    }

    /**
     * Climbs from the node's layout node to the outermost lookahead root, jumping straight to each
     * parent's lookahead root, and returns that root's lookahead delegate. A missing delegate
     * fails with a NullPointerException.
     */
    public static final LookaheadNode findRootLookahead(LookaheadNode node) {
        TreeNode current = node.coordinator.layoutNode;
        while (true) {
            TreeNode parent = current.getParentNode();
            TreeNode parentRoot = null;
            // The climb stops at the first node whose parent is missing or has no lookahead root.
            if ((parent != null ? parent.lookaheadRoot : null) == null) {
                break;
            }
            TreeNode parent2 = current.getParentNode();
            if (parent2 != null) {
                parentRoot = parent2.lookaheadRoot;
            }
            parentRoot.getClass();
            TreeNode parent3 = current.getParentNode();
            parent3.getClass();
            current = parent3.lookaheadRoot;
            current.getClass();
        }
        // The delegate comes from the root's outer coordinator.
        LookaheadNode root = current.nodeChain.outerCoordinator.getLookaheadDelegate();
        root.getClass();
        return root;
    }

    /**
     * The generic cast is erased at runtime, so the throwable leaves exactly as given while the
     * compiler treats it as unchecked. The RuntimeException return type lets callers write throw
     * sneakyThrow(t) to end a branch.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The image loader of the composition (Coil's LocalImageLoader.current), held for the image composables:
     * the one the local provides, else the process-wide one of currentContainer.
     */
    public static final ContentScaleHolder resolveLoader(CompositionLocal key, Composer composer) {
        return new ContentScaleHolder(currentContainer(key, composer));
    }

    /** A packed text range from start to end (TextRange(start, end)); negative ends throw. */
    public static final long textRange(int start, int end) {
        return androidx.compose.ui.text.TextRangeKt.TextRange(start, end);
    }

    /** The part of the coordinates visible in the window, in their local coordinates (the selection's visibleBounds). */
    public static final RectBox visibleBounds(NodeCoordinates coordinates) {
        return RectBox.of(ComposeHelper.visibleBounds(coordinates.coordinates));
    }
}
