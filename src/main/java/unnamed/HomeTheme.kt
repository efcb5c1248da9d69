package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The app's text styles under the tree's letters: titles (a, b), card and body text, labels. */
object cj0 {
    @JvmField val a = TextStyle(fontSize = 26.sp, fontWeight = FontWeight.Bold, lineHeight = 32.sp)
    @JvmField val b = TextStyle(fontSize = 22.sp, fontWeight = FontWeight.Bold, lineHeight = 28.sp)
    @JvmField val h = TextStyle(fontSize = 15.sp, fontWeight = FontWeight.SemiBold, lineHeight = 20.sp)
    @JvmField val i = TextStyle(fontSize = 14.sp, lineHeight = 20.sp)
    @JvmField val k = TextStyle(fontSize = 11.sp, lineHeight = 14.sp)
    @JvmField val l = TextStyle(fontSize = 12.sp, lineHeight = 16.sp)
    @JvmField val m = TextStyle(fontSize = 12.sp, lineHeight = 16.sp)
    @JvmField val n = TextStyle(fontSize = 13.sp, lineHeight = 18.sp)
    @JvmField val p = TextStyle(fontSize = 22.sp, fontWeight = FontWeight.Bold, lineHeight = 26.sp)
}

/** Font weights: j regular, k semi-bold. */
object qs0 {
    @JvmField val j = FontWeight.Normal
    @JvmField val k = FontWeight.SemiBold
}

/** The app's rounded shapes, by corner radius; i is the pill of badges. */
object aj0 {
    @JvmField val a = RoundedCornerShape(12.dp)
    @JvmField val b = RoundedCornerShape(16.dp)
    @JvmField val f = RoundedCornerShape(18.dp)
    @JvmField val h = RoundedCornerShape(24.dp)
    @JvmField val i = RoundedCornerShape(percent = 50)
}
