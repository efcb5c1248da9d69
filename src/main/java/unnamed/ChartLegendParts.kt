package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.dp

/** The material3 light scheme's colours that the chart legend draws with (packed Color values). */
object ColorScheme {
    private val scheme = androidx.compose.material3.lightColorScheme()

    @JvmField val onSurface: Long = scheme.onSurface.value.toLong()
    @JvmField val onSurfaceVariant: Long = scheme.onSurfaceVariant.value.toLong()
    @JvmField val outline: Long = scheme.outline.value.toLong()
}

/** A semantics block that sets the content description (kind 4: the legend's summary). */
class TextCaptureLambda(private val description: String, private val kind: Int) : ContinuationFunction<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = description
    }
}

/** A legend row's semantics (kind 0): its label and count, read as one. */
class LegendRowSemantics(private val entry: LegendEntry, private val kind: Int) : ContinuationFunction<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "${entry.label} ${entry.count} 餐"
    }
}

/**
 * The legend's ring (kind 1): one arc per entry, its share of the total count, clockwise from the top, in the
 * outline colour at the entry's ChartLegend.ratioAt alpha.
 */
class SegmentBarLambda(private val kind: Int, private val entries: ArrayList<LegendEntry>) : ContinuationFunction<DrawScope, Unit> {
    override fun invoke(scope: DrawScope) {
        val total = entries.sumOf { it.count }
        if (total <= 0) return
        val stroke = with(scope) { 12.dp.toPx() }
        var start = -90f
        entries.forEachIndexed { index, entry ->
            val sweep = 360f * entry.count / total
            scope.drawArc(
                Color(withAlpha(ColorScheme.outline, ChartLegend.ratioAt(index)).toULong()),
                start, sweep, false,
                topLeft = androidx.compose.ui.geometry.Offset(stroke / 2, stroke / 2),
                size = androidx.compose.ui.geometry.Size(scope.size.width - stroke, scope.size.height - stroke),
                style = Stroke(stroke),
            )
            start += sweep
        }
    }
}

/** Restarts ChartLegend.ChartLegend with its arguments. */
class ChartLegendRerun(
    private val entries: ArrayList<LegendEntry>,
    private val title: String,
    private val descriptionPrefix: String,
    private val itemUnit: String,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        ChartLegend.ChartLegend(entries, title, descriptionPrefix, itemUnit, composer, changed or 1)
}

/** Restarts ChartLegend.LegendRow with its arguments. */
class LegendRowRerun(
    private val entry: LegendEntry,
    private val index: Int,
    private val total: Int,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = ChartLegend.LegendRow(entry, index, total, composer, changed or 1)
}
