package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** ComposeUiNode.Companion's node factory and setters, as the chart legend names them. */
public final class ComposeUiNodeCompanion {
    public static final Function0 factory = ComposeUiNode.Companion.getConstructor();
    public static final Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 setCompositionLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 setModifier = ComposeUiNode.Companion.getSetModifier();

    private ComposeUiNodeCompanion() {
    }

    /** The companion itself, as the update dialog's notes touch it before reading its members. */
    public static final ComposeUiNodeCompanion INSTANCE = new ComposeUiNodeCompanion();
}
