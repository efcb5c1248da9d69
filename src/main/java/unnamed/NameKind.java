package unnamed;

import kotlinx.serialization.descriptors.SerialKind;

/** kotlinx-serialization's descriptor kinds under the tree's name, as far as the names-map builder compares them. */
public final class NameKind {
    /** SerialKind.ENUM. */
    public static final SerialKind ENUM = SerialKind.ENUM.INSTANCE;

    private NameKind() {
    }
}
