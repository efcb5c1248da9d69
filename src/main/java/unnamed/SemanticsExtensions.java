package unnamed;

import kotlin.jvm.internal.PropertyReference;

/** The semantics properties declared by delegation that PressableNode reads before publishing (none it uses). */
public final class SemanticsExtensions {
    public static final PropertyReference[] DELEGATED_PROPERTIES = new PropertyReference[0];

    private SemanticsExtensions() {
    }
}
