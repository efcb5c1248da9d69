package unnamed;

import androidx.compose.ui.unit.Density;

/** A screen density with its font scale (Compose's Density) under the tree's name. */
public interface DensityScope extends Density {
}
