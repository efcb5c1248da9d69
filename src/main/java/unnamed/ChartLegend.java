/*
 * Renders a legend: a ring chart, with an optional title and a total line over it, beside a column
 * of rows for the entries. Each row shows a shaded swatch, a label, a count and a percentage
 * share. ChartLegend sums the counts first and shows a placeholder when there is nothing to chart.
 * Otherwise it builds an accessibility description, emits nested column, row and box layout nodes
 * by hand, and calls LegendRow for each entry with the shared total. Both functions use the
 * Compose restart-group pattern: they derive dirty bits from the changed mask, skip when nothing
 * changed, and register a rerun lambda so the runtime can recompose them alone.
 */
package unnamed;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class ChartLegend {
    /**
     * Per-index ratios that LegendRow feeds, together with the outline color, into each swatch's
     * background. There are five of them, so the sixth row reuses the first ratio.
     */
    public static final List<Float> ratios = Builders.listOf(new Float[]{Float.valueOf(1.0f), Float.valueOf(0.72f), Float.valueOf(0.5f), Float.valueOf(0.34f), Float.valueOf(0.22f)});

    /**
     * Wraps the index by the list size, so index 7 gives position 2 and ratio 0.5. A negative
     * index leaves a negative remainder, and get then throws.
     */
    public static final float ratioAt(int i) {
        return ((Number) ratios.get(i % ratios.size())).floatValue();
    }

    /**
     * Each parameter owns a 3-bit slot in changed above force bit 0: entries bits 1-3, the
     * modifier bits 4-6, title bits 7-9, a fixed slot bits 10-12, descriptionPrefix bits 13-15 and
     * itemUnit bits 16-18.
     */
    public static final void ChartLegend(ArrayList<LegendEntry> entries, String title, String descriptionPrefix, String itemUnit, Composer composer, int changed) {
        composer.startRestartGroup(-777152774);
        int dirty;
        // When the caller has not already settled a slot, the composer is asked: 4 (or 32, 256 and
        // so on per slot) means changed and 2 means unchanged. Entries are compared by instance,
        // so changing the same ArrayList in place does not count as a change here.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(entries) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        Modifier companion = Modifier.Companion;
        if ((changed & 48) == 0) {
            dirty |= composer.changed(companion) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(title) ? 256 : 128;
        }
        // The fourth slot is filled with a fixed pattern, so it is never compared and always reads
        // as unchanged.
        int dirty2 = dirty | 3072;
        if ((changed & 24576) == 0) {
            dirty2 |= composer.changed(descriptionPrefix) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty2 |= composer.changed(itemUnit) ? 131072 : 65536;
        }
        ScopeUpdateScope scope;
        // 74899 selects force bit 0 plus the "unchanged" bit of each of the six slots, and 74898
        // is all six set with the force bit clear. Example: if only title changed, its slot holds
        // 256 instead of 128, the masked value misses 128, and the body runs.
        if (composer.shouldExecute((74899 & dirty2) != 74898, dirty2 & 1)) {
            // The total drives both the empty check and every row's percentage.
            Iterator<LegendEntry> it = entries.iterator();
            int total = 0;
            while (it.hasNext()) {
                LegendEntry next = it.next();
                total += next.count;
            }
            // Negative counts can pull the total to zero or below even when entries exist, and the
            // placeholder is shown then too. This branch has to close the restart group and
            // register its rerun itself, because it returns before the shared ending.
            if (entries.isEmpty() || total <= 0) {
                composer.startReplaceGroup(2010743442);
                // Shifts the modifier's change bits (4-6) up by three into bits 7-9 of the
                // placeholder's own mask, and sets 6 in its lowest slot.
                EmptyChartPlaceholder.render(dirty2 << 3 & 896 | 6, 2, composer, companion, null);
                composer.endReplaceGroup();
                scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new ChartLegendRerun(entries, title, descriptionPrefix, itemUnit, changed, 0));
                }
                return;
            }
            // An empty replace group whose key differs from the placeholder branch, so the
            // composer can tell the branches apart when the list switches between empty and
            // non-empty.
            composer.startReplaceGroup(2005031816);
            composer.endReplaceGroup();
            // Accessibility description: a summary followed by every entry's count.
            StringBuilder stringBuilder = new StringBuilder();
            // With three entries, the description holds the prefix, a separator, the number 3 and
            // the unit, then one clause per entry with its label and count.
            stringBuilder.append((Object) (descriptionPrefix + "，共 " + entries.size() + " " + itemUnit));
            Iterator<LegendEntry> it2 = entries.iterator();
            while (it2.hasNext()) {
                LegendEntry legendEntry = it2.next();
                stringBuilder.append((Object) ("；" + legendEntry.label + " " + legendEntry.count + " 餐"));
            }
            String description = stringBuilder.toString();
            Modifier fillWidth = androidx.compose.foundation.layout.a.f(companion, 1.0f);
            // The semantics lambda is rebuilt only on first composition or when the description
            // text changes. Recompositions with equal text reuse the remembered instance.
            boolean descriptionChanged = composer.changed(description);
            Object semantics = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (descriptionChanged || semantics == empty) {
                semantics = new TextCaptureLambda(description, 4);
                composer.updateRememberedValue(semantics);
            }
            Modifier columnModifier = SemanticsModifier.semantics(fillWidth, false, (ContinuationFunction) semantics);
            Arrangement.Vertical top = ComposeUtils2.arrangementTop;
            Alignment.Horizontal start = AlignmentCompanion.Start;
            // The outer column stacks its children from the top, aligned to the start.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeHelpers.materialize(composer, columnModifier);
            Function0 factory = ComposeUiNodeCompanion.factory;
            // Every layout node here follows the same steps. Start a reusable node, create it when
            // inserting or reuse the existing one, then set the measure policy, the composition
            // locals, the key hash and the modifier. The key hash is set only when inserting or
            // when the remembered hash differs. Every start needs a matching endNode, closed in
            // reverse order of nesting.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNodeCompanion.setMeasurePolicy;
            MathUtils.updateNode(composer, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = ComposeUiNodeCompanion.setCompositionLocalMap;
            MathUtils.updateNode(composer, setLocalMap, localMap);
            Function2 setKeyHash = ComposeUiNodeCompanion.setCompositeKeyHash;
            if (composer.getInserting() || !KotlinUtils.areEqual(composer.rememberedValue(), keyHash)) {
                ComposerHelper.reconcileNodeKey(keyHash, composer, keyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNodeCompanion.setModifier;
            MathUtils.updateNode(composer, setModifier, materialized);
            Alignment.Vertical centerVertically = AlignmentCompanion.CenterVertically;
            // A row that centers its children vertically and holds the ring box, a spacer and the
            // weighted list column.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ComposeUtils2.arrangementStart, centerVertically, composer, 48);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposeHelpers.materialize(composer, companion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            MathUtils.updateNode(composer, setMeasurePolicy, rowPolicy);
            MathUtils.updateNode(composer, setLocalMap, rowLocalMap);
            if (composer.getInserting() || !KotlinUtils.areEqual(composer.rememberedValue(), rowKeyHash)) {
                ComposerHelper.reconcileNodeKey(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            MathUtils.updateNode(composer, setModifier, rowModifier);
            Modifier ringSize = androidx.compose.foundation.layout.a.t(companion, 104.0f);
            // A box that centers its content; it holds the ring canvas and, when present, the
            // title column on top of it.
            MeasurePolicy boxPolicy = BoxLayoutKt.boxMeasure(AlignmentCompanion.Center, false);
            int boxKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposeHelpers.materialize(composer, ringSize);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            MathUtils.updateNode(composer, setMeasurePolicy, boxPolicy);
            MathUtils.updateNode(composer, setLocalMap, boxLocalMap);
            if (composer.getInserting() || !KotlinUtils.areEqual(composer.rememberedValue(), boxKeyHash)) {
                ComposerHelper.reconcileNodeKey(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            MathUtils.updateNode(composer, setModifier, boxModifier);
            Modifier ringModifier = androidx.compose.ui.platform.a.a(androidx.compose.foundation.layout.a.t(companion, 104.0f), "chart_ratio_ring");
            // The ring's draw lambda is remembered against the entries instance and rebuilt only
            // when a different list object arrives.
            boolean entriesChanged = composer.changedInstance(entries);
            Object drawRing = composer.rememberedValue();
            if (entriesChanged || drawRing == empty) {
                drawRing = new SegmentBarLambda(1, entries);
                composer.updateRememberedValue(drawRing);
            }
            CanvasKt.Canvas(ringModifier, (ContinuationFunction) drawRing, composer, 6);
            // The title column appears only when the title is non-empty. The other branch opens a
            // replace group with a different key, so the endReplaceGroup that follows closes
            // whichever group ran.
            if (title.length() > 0) {
                composer.startReplaceGroup(-295409299);
                MeasurePolicy titlePolicy = ColumnKt.columnMeasurePolicy(top, AlignmentCompanion.CenterHorizontally, composer, 48);
                int titleKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap titleLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier titleModifier = ComposeHelpers.materialize(composer, companion);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                MathUtils.updateNode(composer, setMeasurePolicy, titlePolicy);
                MathUtils.updateNode(composer, setLocalMap, titleLocalMap);
                if (composer.getInserting() || !KotlinUtils.areEqual(composer.rememberedValue(), titleKeyHash)) {
                    ComposerHelper.reconcileNodeKey(titleKeyHash, composer, titleKeyHash, setKeyHash);
                }
                MathUtils.updateNode(composer, setModifier, titleModifier);
                TextStyle titleStyle = TextStyleDefaults.titleMedium;
                // dirty2 >> 6 & 14 moves title's slot (bits 7-9) down into bits 1-3, Text's first
                // slot, because title is Text's first argument.
                TextKt.Text(title, null, ColorScheme.onSurface, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, dirty2 >> 6 & 14, 0, 65530);
                String totalText = StringUtils.concat("共 ", total, " 餐");
                TextStyle labelSmall = TextStyleDefaults.labelSmall;
                TextKt.Text(totalText, null, ColorScheme.onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelSmall, composer, 0, 0, 65530);
                // Closes the title column. The replace group ends next, before the box node is
                // closed.
                composer.endNode();
            } else {
                composer.startReplaceGroup(-303646712);
            }
            composer.endReplaceGroup();
            composer.endNode();
            ContinuationUtils.Spacer(composer, androidx.compose.foundation.layout.a.x(companion, 12.0f));
            // Weight 1 with fill true gives the list column the row width left over after the ring
            // box and the spacer.
            LayoutWeightElement w = new LayoutWeightElement(1.0f, true);
            MeasurePolicy listPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int listKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap listLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier listModifier = ComposeHelpers.materialize(composer, w);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            MathUtils.updateNode(composer, setMeasurePolicy, listPolicy);
            MathUtils.updateNode(composer, setLocalMap, listLocalMap);
            if (composer.getInserting() || !KotlinUtils.areEqual(composer.rememberedValue(), listKeyHash)) {
                ComposerHelper.reconcileNodeKey(listKeyHash, composer, listKeyHash, setKeyHash);
            }
            MathUtils.updateNode(composer, setModifier, listModifier);
            // The rows sit in their own replace group.
            composer.startReplaceGroup(-1579036080);
            Iterator<LegendEntry> it3 = entries.iterator();
            int index = 0;
            while (it3.hasNext()) {
                LegendEntry entry = it3.next();
                int nextIndex = index + 1;
                // The index only turns negative after counting past Integer.MAX_VALUE, and the
                // helper throws then.
                if (index < 0) {
                    Builders.throwIndexOverflow();
                    throw null;
                }
                // Every row gets the same total, and changed 0 makes the row work out its own
                // dirty bits.
                LegendRow(entry, index, total, composer, 0);
                index = nextIndex;
            }
            composer.endReplaceGroup();
            // These three endNode calls close the list column, the row and the outer column, in
            // reverse of the order they were opened.
            composer.endNode();
            composer.endNode();
            composer.endNode();
        } else {
            // When nothing changed, the previously emitted nodes are kept as they are.
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        // Registers the rerun with the same arguments. This one uses variant 1, while the
        // empty-list path uses 0.
        scope.updateScope(new ChartLegendRerun(entries, title, descriptionPrefix, itemUnit, changed, 1));
    }

    public static final void LegendRow(LegendEntry entry, int index, int total, Composer composer, int changed) {
        composer.startRestartGroup(-1881639346);
        // Unlike ChartLegend, all three slots are always queried and ORed onto changed. The entry
        // is compared with changed rather than changedInstance.
        int dirty = changed | (composer.changed(entry) ? 4 : 2) | (composer.changed(index) ? 32 : 16) | (composer.changed(total) ? 256 : 128);
        // 147 selects force bit 0 plus the "unchanged" bits 1, 4 and 7, and 146 means all three
        // arguments are unchanged.
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            Modifier companion = Modifier.Companion;
            Modifier rowModifier = androidx.compose.ui.platform.a.a(androidx.compose.foundation.layout.a.p(androidx.compose.foundation.layout.a.f(companion, 1.0f), 0.0f, 4.0f, 1), "chart_ratio_legend_row");
            // A 4 in the entry slot means the composer saw a change, so the row's semantics lambda
            // is rebuilt; otherwise the remembered one stays.
            boolean entryChanged = (dirty & 14) == 4;
            Object semantics = composer.rememberedValue();
            if (entryChanged || semantics == Composer.Companion.getEmpty()) {
                semantics = new LegendRowSemantics(entry, 0);
                composer.updateRememberedValue(semantics);
            }
            Modifier semanticsModifier = SemanticsModifier.semantics(rowModifier, true, (ContinuationFunction) semantics);
            Alignment.Vertical centerVertically = AlignmentCompanion.CenterVertically;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ComposeUtils2.arrangementStart, centerVertically, composer, 48);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeHelpers.materialize(composer, semanticsModifier);
            Function0 factory = ComposeUiNodeCompanion.factory;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            MathUtils.updateNode(composer, ComposeUiNodeCompanion.setMeasurePolicy, rowPolicy);
            MathUtils.updateNode(composer, ComposeUiNodeCompanion.setCompositionLocalMap, localMap);
            Function2 setKeyHash = ComposeUiNodeCompanion.setCompositeKeyHash;
            if (composer.getInserting() || !KotlinUtils.areEqual(composer.rememberedValue(), keyHash)) {
                ComposerHelper.reconcileNodeKey(keyHash, composer, keyHash, setKeyHash);
            }
            MathUtils.updateNode(composer, ComposeUiNodeCompanion.setModifier, materialized);
            Modifier swatch = ComposeUtils2.clip(androidx.compose.foundation.layout.a.t(companion, 9.0f), RoundedCorners.shape(2.0f));
            long outline = ColorScheme.outline;
            // The swatch background comes from ratioAt(index) and the outline color, so rows past
            // the fifth repeat earlier shades.
            BoxLayoutKt.Box(androidx.compose.foundation.a.b(swatch, tt.b(ratioAt(index), outline), k51.h), composer, 0);
            ContinuationUtils.Spacer(composer, androidx.compose.foundation.layout.a.x(companion, 6.0f));
            String label = entry.label;
            int count = entry.count;
            TextStyle bodyMedium = TextStyleDefaults.bodyMedium;
            // The label uses medium weight and the count uses semi-bold; both are bodyMedium in
            // onSurface.
            TextStyle labelStyle = TextStyleDefaults.copy(bodyMedium, 0L, 0L, FontWeights.Medium, null, 0L, 0L, null, 16777211);
            long onSurface = ColorScheme.onSurface;
            TextKt.Text(label, null, onSurface, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 65530);
            // The weighted spacer pushes the count and the percentage to the row's end.
            ContinuationUtils.Spacer(composer, new LayoutWeightElement(1.0f, true));
            TextKt.Text(String.valueOf(count), null, onSurface, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    TextStyleDefaults.copy(bodyMedium, 0L, 0L, FontWeights.SemiBold, null, 0L, 0L, null, 16777211), composer, 0, 0, 65530);
            ContinuationUtils.Spacer(composer, androidx.compose.foundation.layout.a.x(companion, 6.0f));
            // Each share is rounded on its own: count 1 of total 3 gives 33.33, shown as "33%".
            // Three such rows show 99% in all. A total of zero or less shows "0%" and avoids
            // dividing by zero.
            String percent = (total <= 0 ? 0 : Builders.roundToInt(count * 100.0f / total)) + "%";
            Modifier percentModifier = androidx.compose.foundation.layout.a.x(companion, 34.0f);
            TextStyle labelSmall = TextStyleDefaults.labelSmall;
            TextKt.Text(percent, percentModifier, ColorScheme.onSurfaceVariant, 0L, null, 0L, ComposeBridges.textAlign(6), 0L, 0, false, 0, 0, labelSmall, composer, 48, 0, 65016);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Registers this row's rerun with its own entry, index and total.
            scope.updateScope(new LegendRowRerun(entry, index, total, changed, 0));
        }
    }
}
