package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/** Arrangement.Start, the splash row's arrangement (VerticalArrangement). */
public final class ComposeUtils2 {
    public static final Arrangement.Horizontal VerticalArrangement = Arrangement.INSTANCE.getStart();

    private ComposeUtils2() {
    }
}
