package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.MeasurePolicy

/*
 * The tree's own names for Compose library types (the screens' locals and parameters are typed with them). Each is a
 * class of ours that implements the real interface by handing every call to the real value it wraps, so the tree's
 * locals keep their names and real composables take the values as they are; the gap functions make them and unwrap
 * them (TreeWrapper.unwrap) where a library function compares them.
 */

/** A value of ours standing for the real library value [delegate]. */
interface TreeWrapper {
    val delegate: Any

    companion object {
        /** The real value behind [value] (itself when it is not one of ours). */
        @JvmStatic
        fun unwrap(value: Any?): Any? = if (value is TreeWrapper) unwrap(value.delegate) else value
    }
}

/** A Modifier under the tree's names (UiModifier and its companions BaseModifier, ModifierCompanion, ModifierRoot). */
open class UiModifier(override val delegate: Modifier) : Modifier by delegate, TreeWrapper {
    override fun then(other: Modifier): Modifier = of(delegate.then(real(other)))

    override fun equals(other: Any?) = other is UiModifier && delegate == other.delegate || other == delegate

    override fun hashCode() = delegate.hashCode()

    companion object {
        /** [modifier] as a UiModifier (itself when it already is one). */
        @JvmStatic
        fun of(modifier: Modifier): UiModifier = modifier as? UiModifier ?: UiModifier(modifier)

        /** The real modifier behind [modifier]. */
        @JvmStatic
        fun real(modifier: Modifier): Modifier = if (modifier is UiModifier) real(modifier.delegate) else modifier
    }
}

/** The empty Modifier (the Modifier companion) as the record screens name it. */
class BaseModifier private constructor() : UiModifier(Modifier) {
    companion object {
        @JvmField
        val instance = BaseModifier()
    }
}

/** The empty Modifier as the feedback dialog names it. */
class ModifierCompanion private constructor() : UiModifier(Modifier) {
    companion object {
        @JvmField
        val INSTANCE = ModifierCompanion()
    }
}

/** The empty Modifier as the recipe list names it. */
class ModifierRoot private constructor() : UiModifier(Modifier) {
    companion object {
        @JvmField
        val INSTANCE = ModifierRoot()
    }
}

/**
 * A MeasurePolicy under the tree's names. The names form one chain and every policy is made as the last
 * ([ColumnMeasurePolicy]), so a local of any of the names takes it.
 */
open class MeasurePolicyHolder(override val delegate: MeasurePolicy) : MeasurePolicy by delegate, TreeWrapper {
    override fun equals(other: Any?) = other is MeasurePolicyHolder && delegate == other.delegate

    override fun hashCode() = delegate.hashCode()

    companion object {
        /** [policy] under the tree's names. */
        @JvmStatic
        fun of(policy: MeasurePolicy): ColumnMeasurePolicy = policy as? ColumnMeasurePolicy ?: ColumnMeasurePolicy(policy)
    }
}

/** See [MeasurePolicyHolder]. */
open class MeasurePolicyResult(delegate: MeasurePolicy) : MeasurePolicyHolder(delegate)

/** See [MeasurePolicyHolder]. */
open class RowPolicy(delegate: MeasurePolicy) : MeasurePolicyResult(delegate)

/** See [MeasurePolicyHolder]. */
open class ColumnPolicy(delegate: MeasurePolicy) : RowPolicy(delegate)

/** See [MeasurePolicyHolder]. */
open class BoxPolicy(delegate: MeasurePolicy) : ColumnPolicy(delegate)

/** See [MeasurePolicyHolder]. */
open class RowMeasurePolicy(delegate: MeasurePolicy) : BoxPolicy(delegate)

/** See [MeasurePolicyHolder]. */
class ColumnMeasurePolicy(delegate: MeasurePolicy) : RowMeasurePolicy(delegate)

/** A horizontal Alignment under the tree's names (HorizontalAlignment, HorizontalAlign). */
open class HorizontalAlignment(override val delegate: Alignment.Horizontal) : Alignment.Horizontal by delegate, TreeWrapper {
    override fun equals(other: Any?) = other is HorizontalAlignment && delegate == other.delegate

    override fun hashCode() = delegate.hashCode()
}

/** See [HorizontalAlignment]. */
class HorizontalAlign(delegate: Alignment.Horizontal) : HorizontalAlignment(delegate)

/** A vertical Alignment under the tree's names (VerticalAlignment, VerticalAlign). */
open class VerticalAlignment(override val delegate: Alignment.Vertical) : Alignment.Vertical by delegate, TreeWrapper {
    override fun equals(other: Any?) = other is VerticalAlignment && delegate == other.delegate

    override fun hashCode() = delegate.hashCode()
}

/** See [VerticalAlignment]. */
class VerticalAlign(delegate: Alignment.Vertical) : VerticalAlignment(delegate)

/** A two-dimensional Alignment (a Box's content alignment) under the tree's names (BoxAlignment, BiasAlign). */
open class BoxAlignment(override val delegate: Alignment) : Alignment by delegate, TreeWrapper {
    override fun equals(other: Any?) = other is BoxAlignment && delegate == other.delegate

    override fun hashCode() = delegate.hashCode()
}

/** See [BoxAlignment]. */
class BiasAlign(delegate: Alignment) : BoxAlignment(delegate)

/** A vertical Arrangement under the tree's name. */
class VerticalArrangement(override val delegate: Arrangement.Vertical) : Arrangement.Vertical by delegate, TreeWrapper {
    override fun equals(other: Any?) = other is VerticalArrangement && delegate == other.delegate

    override fun hashCode() = delegate.hashCode()
}

/** A Shape under the tree's names (CornerShape for rounded corners, ShapeRef for the rectangle). */
open class CornerShape(override val delegate: Shape) : Shape by delegate, TreeWrapper {
    override fun equals(other: Any?) = other is CornerShape && delegate == other.delegate

    override fun hashCode() = delegate.hashCode()
}

/** See [CornerShape]. */
class ShapeRef(delegate: Shape) : CornerShape(delegate)

/** PaddingValues under the tree's names (GridSpec, ListContentPadding). */
open class GridSpec(override val delegate: PaddingValues) : PaddingValues by delegate, TreeWrapper {
    override fun equals(other: Any?) = other is GridSpec && delegate == other.delegate

    override fun hashCode() = delegate.hashCode()
}

/** See [GridSpec]. */
class ListContentPadding(delegate: PaddingValues) : GridSpec(delegate)

/** A node setter of ComposeUiNode (or the spacedBy alignment lambda) under the record screens' name. */
class NodeSetter(override val delegate: Function2<Any?, Any?, Any?>) : Function2<Any?, Any?, Any?> by delegate, TreeWrapper {
    companion object {
        /** The start alignment Arrangement.spacedBy uses (offset 0). */
        @JvmField
        val spacingAlignment = NodeSetter { _, _ -> 0 }
    }
}

/** A node setter of ComposeUiNode (or the spacedBy alignment lambda) under the dialog's and the list's name. */
class NodeUpdater(override val delegate: Function2<Any?, Any?, Any?>) : Function2<Any?, Any?, Any?> by delegate, TreeWrapper {
    companion object {
        /** The start alignment Arrangement.spacedBy uses (offset 0). */
        @JvmField
        val defaultAlignment = NodeUpdater { _, _ -> 0 }

        /** The same, as the recipe list names it. */
        @JvmField
        val DEFAULT = defaultAlignment
    }
}

/** A layout node factory (ComposeUiNode.Constructor) under the tree's names (NodeFactory, ComposeFactory). */
open class NodeFactory(override val delegate: Function0<Any?>) : Function0<Any?> by delegate, TreeWrapper

/** See [NodeFactory]. */
class ComposeFactory(delegate: Function0<Any?>) : NodeFactory(delegate)
