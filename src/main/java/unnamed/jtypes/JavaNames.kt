package unnamed.jtypes

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.TextUnit
import unnamed.TreeWrapper
import unnamed.spacedBy

/*
 * Tree names that Kotlin code in package unnamed already uses for something else (a typealias, a function), given to
 * the Java screens as classes of this package: a Java file imports them by name, which shadows the same-package name.
 */

/**
 * A TextStyle under the Java screens' name (Kotlin's TextStyleSpec is a typealias of TextStyle, which is final): the
 * [style] and the two span fields the record screen reads.
 */
class TextStyleSpec(@JvmField val style: TextStyle) {
    @JvmField
    val spanStyle = SpanFields(style.fontSize.packed(), style.fontFamily)

    /** The font size (packed TextUnit) and family of a style, as the record screen reads them. */
    class SpanFields(@JvmField val fontSize: Long, @JvmField val fontFamily: FontFamily?)

    companion object {
        /** TextStyle.copy as the tree calls it: only lineHeight (bit 17 of mask clear) is given. */
        @JvmStatic
        fun copy(
            spec: TextStyleSpec, color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, letterSpacing: Long,
            lineHeight: Long, textAlign: Any?, mask: Int,
        ): TextStyleSpec = TextStyleSpec(
            if (mask and (1 shl 17) != 0) spec.style else spec.style.copy(lineHeight = unnamed.textUnit(lineHeight)),
        )

        private fun TextUnit.packed(): Long = java.lang.Long.valueOf(
            when {
                isSp -> 0x100000000L or (java.lang.Float.floatToRawIntBits(value).toLong() and 0xFFFFFFFFL)
                isEm -> 0x200000000L or (java.lang.Float.floatToRawIntBits(value).toLong() and 0xFFFFFFFFL)
                else -> 0L
            },
        )
    }
}

/**
 * Arrangement.spacedBy([space] dp) as the Java screens construct it (Kotlin has a function of the name); the tree's
 * alignment argument is the start one, spacedBy's own.
 */
class SpacedArrangement(space: Float, rtlMirror: Boolean, alignment: Any?) :
    Arrangement.HorizontalOrVertical by spacedBy(space), TreeWrapper {
    override val delegate: Any = spacedBy(space)
}
