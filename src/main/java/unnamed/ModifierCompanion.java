package unnamed;

import androidx.compose.ui.Modifier;

/** The empty modifier (Modifier.Companion) as a {@link UiModifier}. */
public final class ModifierCompanion extends UiModifier {
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();

    private ModifierCompanion() {
        super(Modifier.Companion);
    }
}
