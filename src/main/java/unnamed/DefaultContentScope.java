package unnamed;

import androidx.compose.foundation.layout.ColumnScopeInstance;

/** The scope a content body that takes one is called with: the column scope of the layout it fills. */
public final class DefaultContentScope {
    public static final Object instance = ColumnScopeInstance.INSTANCE;

    private DefaultContentScope() {
    }
}
