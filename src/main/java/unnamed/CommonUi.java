package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function0;

/** listOf, the back icon, a text button and the index overflow error, as the chat screen calls them. */
public final class CommonUi {
    private CommonUi() {
    }

    public static List listOf(Object[] elements) {
        return Arrays.asList(elements);
    }

    public static VectorImage backIcon() {
        return ChatBridges.backIcon();
    }

    /** A text button with [label] in [color]; the icon, modifier and container colour are the defaults. */
    public static void textButton(String icon, String label, Function0 onClick, Modifier modifier, long containerColor,
            long color, Composer composer, int changed, int defaults) {
        ChatBridges.textButton(label, onClick, color, composer, 0);
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
