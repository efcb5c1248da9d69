@file:JvmName("SharedUtilsWidgets")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import java.io.File

/*
 * The cooking-complete screen's own parts (SharedUtils.CookingCompleteScreen), called from Java (SharedUtilsUi).
 */

/** A form section's title with its hint beside it, above the section's field. */
@Composable
fun sectionLabel(title: String, hint: String) {
    Row(Modifier.fillMaxWidth().padding(bottom = 8.dp), verticalAlignment = Alignment.Bottom) {
        Text(title, color = Color(AppColors.primaryText.toULong()), style = cj0.h)
        Text(hint, Modifier.padding(start = 8.dp), color = Color(AppColors.secondaryText.toULong()), style = cj0.l)
    }
}

/** A multi-line text field on the field background, with [placeholder] while empty; input past [maxLength] characters is cut. */
@Composable
fun multilineField(value: String, onValueChange: (String) -> Unit, placeholder: String?, maxLength: Int?, minLines: Int) {
    BasicTextField(
        value = value,
        onValueChange = { onValueChange(if (maxLength != null && it.length > maxLength) it.take(maxLength) else it) },
        modifier = Modifier.fillMaxWidth().background(Color(AppColors.fieldBackground.toULong()), RoundedCornerShape(12.dp)).padding(12.dp),
        textStyle = cj0.i,
        minLines = minLines,
        decorationBox = { inner -> placeholderBox(value, placeholder, inner) },
    )
}

/** A local image file (Coil). */
@Composable
fun fileImage(file: File, contentDescription: String?, modifier: Modifier, contentScale: ContentScale) {
    AsyncImage(model = file, contentDescription = contentDescription, modifier = modifier, contentScale = contentScale)
}
