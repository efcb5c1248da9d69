package unnamed

/** One row of a chart legend: a [label] and how many meals it counts. */
data class LegendEntry(@JvmField val count: Int, @JvmField val label: String)
