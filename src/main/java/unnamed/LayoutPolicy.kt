package unnamed

import androidx.compose.ui.layout.MeasurePolicy

/** A layout node's measure policy under the update host's name: the real [delegate] it hands every call to. */
class LayoutPolicy(val delegate: MeasurePolicy) : MeasurePolicy by delegate {
    override fun equals(other: Any?) = other is LayoutPolicy && delegate == other.delegate

    override fun hashCode() = delegate.hashCode()
}
