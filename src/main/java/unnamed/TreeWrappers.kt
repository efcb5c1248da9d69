package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.MeasurePolicy

/*
 * More of the tree's names for Compose library types, as the record screens and the recipe list give them (the
 * chat's are in ChatScreenTypes.kt). A name the tree uses for the same value as one of the chat's classes is an
 * interface that class implements, so a local of either name takes it; the others are classes of ours that hand
 * every call on to the real value they wrap (TreeWrapper.unwrap gives it back where a library function takes it).
 */

/** A value of ours standing for the real library value [delegate]. */
interface TreeWrapper {
    val delegate: Any

    companion object {
        /** The real value behind [value] (ours or one of the chat's holders); itself when it is a library value. */
        @JvmStatic
        fun unwrap(value: Any?): Any? = if (value is TreeWrapper) unwrap(value.delegate) else NodeSetter.unwrap(value)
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

        /** The same empty modifier, as SizedDecorations' spacer defaults to it. */
        @JvmField
        val DEFAULT = INSTANCE
    }
}

/** The empty Modifier as the recipe list names it. */
class ModifierRoot private constructor() : UiModifier(Modifier) {
    companion object {
        @JvmField
        val INSTANCE = ModifierRoot()
    }
}

/** A layout's MeasurePolicy under the recipe list's name (every LayoutPolicy is one). */
interface MeasurePolicyHolder : MeasurePolicy

/** A Column's MeasurePolicy under the recipe list's name (every LayoutPolicy is one). */
interface MeasurePolicyResult : MeasurePolicy

/** A Row's MeasurePolicy under the feedback dialog's name (every LayoutPolicy is one). */
interface RowMeasurePolicy : MeasurePolicy

/** A Column's MeasurePolicy under the feedback dialog's name (every LayoutPolicy is one). */
interface ColumnMeasurePolicy : MeasurePolicy

/** A horizontal Alignment under the record screens' name (every HorizontalAlign is one). */
interface HorizontalAlignment : Alignment.Horizontal {
    /** align with the tree's layout direction (HorizontalCrossAxis passes a LayoutDirectionValue). */
    fun align(size: Int, space: Int, layoutDirection: LayoutDirectionValue): Int =
        align(size, space, layoutDirection.direction)

    /** The bias of the BiasAlignment behind this one (-1 start, 0 centre, 1 end), as HorizontalCrossAxis hashes it. */
    fun bias(): Float = ((this as? HorizontalAlign)?.value as? BiasAlignment.Horizontal)?.bias ?: 0f
}

/**
 * An Alignment under the tree's name VerticalAlignment: the record screens hold vertical ones (every VerticalAlign
 * is one), ComposeHelpersKt's columns horizontal ones; each call hands on to the alignment it was made with.
 */
open class VerticalAlignment private constructor(
    private val vertical: Alignment.Vertical?,
    @JvmField val alignment: Alignment.Horizontal?,
) : Alignment.Vertical, Alignment.Horizontal {
    constructor(alignment: Alignment.Vertical) : this(alignment, null)

    constructor(alignment: Alignment.Horizontal) : this(null, alignment)

    override fun align(size: Int, space: Int): Int = vertical!!.align(size, space)

    override fun align(size: Int, space: Int, layoutDirection: androidx.compose.ui.unit.LayoutDirection): Int =
        alignment!!.align(size, space, layoutDirection)

    override fun equals(other: Any?) = other is VerticalAlignment && vertical == other.vertical && alignment == other.alignment

    override fun hashCode() = (vertical ?: alignment).hashCode()
}

/** A Box's Alignment under the record screens' name (every BoxAlign is one). */
interface BoxAlignment : Alignment

/** A Box's Alignment under the recipe list's name (every BoxAlign is one). */
interface BiasAlign : Alignment

/** A MutableState under the feedback dialog's name (every MutableValue is one); read-only, it is an ImportSupplier. */
interface FeedbackStateHolder : MutableState<Any?>, ImportSupplier

/** A Shape under the tree's names (CornerShape for rounded corners, ShapeRef for the rectangle). */
open class CornerShape(override val delegate: Shape) : Shape by delegate, TreeWrapper {
    /** The wrapped shape, as ComposeHelpersKt reads it. */
    @JvmField
    val shape: Shape = delegate

    override fun equals(other: Any?) = other is CornerShape && delegate == other.delegate

    override fun hashCode() = delegate.hashCode()

    companion object {
        /** RoundedCornerShape([radius] dp), the app's chips and cards. */
        @JvmStatic
        fun rounded(radius: Float): CornerShape = CornerShape(androidx.compose.foundation.shape.RoundedCornerShape(androidx.compose.ui.unit.Dp(radius)))
    }
}

/** See [CornerShape]. */
class ShapeRef(delegate: Shape) : CornerShape(delegate)

/** PaddingValues under the record screen's name. */
class GridSpec(override val delegate: PaddingValues) : PaddingValues by delegate, TreeWrapper {
    override fun equals(other: Any?) = other is GridSpec && delegate == other.delegate

    override fun hashCode() = delegate.hashCode()
}

/** A node setter of ComposeUiNode (or the spacedBy alignment) under the dialog's and the list's name: unwraps values. */
class NodeUpdater(override val delegate: Function2<Any?, Any?, Any?>) : Function2<Any?, Any?, Any?>, TreeWrapper {
    override fun invoke(node: Any?, value: Any?): Any? = delegate.invoke(node, TreeWrapper.unwrap(value))

    companion object {
        /** spacedBy's own start alignment (none): children from the start. */
        @JvmField
        val defaultAlignment: NodeUpdater? = null

        /** The same, as the recipe list names it. */
        @JvmField
        val DEFAULT = defaultAlignment

        /** Items at the start, the free space after them (offset 0), as Arrangement.spacedBy places them. */
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val spacedAlignment = NodeUpdater(j6.i as Function2<Any?, Any?, Any?>)
    }

    /** The wrapped function, as ComposeHelpersKt reads it. */
    @JvmField
    val function: Function2<Any?, Any?, Any?> = delegate
}

/** The layout node factory (ComposeUiNode.Constructor) under the recipe list's name (every NodeFactory is one). */
interface ComposeFactory : () -> Any? {
    companion object {
        /** The layout node factory itself (ComposeUiNode.Constructor), as DefaultSpecHolder reads it. */
        @JvmField
        val INSTANCE: ComposeFactory = ComposeUiNode.Constructor
    }
}

/** PaddingValues under the recipe list's name (every PaddingValuesSpec is one). */
interface ListContentPadding : PaddingValues
