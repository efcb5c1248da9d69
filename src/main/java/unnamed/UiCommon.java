package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

/** Equality and the page's top bar, as the record screens call them. */
public final class UiCommon {
    private UiCommon() {
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** The page's top bar: a back arrow and [title]. */
    public static void topBar(String title, Function0 onBack, Composer composer, int changed) {
        ComposeBridges.sectionTitle(title, () -> {
            onBack.invoke();
            return kotlin.Unit.INSTANCE;
        }, composer, 0);
    }
}
