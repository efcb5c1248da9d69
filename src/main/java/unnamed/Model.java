package unnamed;

import androidx.compose.ui.Modifier;

/**
 * A modifier as the tree's composables take it under this name (AppHelpers, the splash, chart and dialog
 * composables): every {@link UiModifier}, the tree's wrapped Compose Modifier, is one.
 */
public interface Model extends Modifier {
}
