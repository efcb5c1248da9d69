package unnamed;

import androidx.compose.ui.Modifier;

/** The empty Modifier (Modifier.Companion) under the tree's name, where the shell aligns its status bar. */
public final class ql1 {
    private ql1() {
    }

    public static final Modifier a = Modifier.Companion;
}
