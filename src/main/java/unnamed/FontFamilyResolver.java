package unnamed;

import androidx.compose.ui.text.font.FontFamily;

/** What turns a font family into typefaces (Compose's FontFamily.Resolver) under the tree's name. */
public interface FontFamilyResolver extends FontFamily.Resolver {
}
