/*
 * Mirrors PointerEventPass one to one, so the tree can name a pass by its own enum; of maps a real
 * pass back.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerEventPass;

/** A pointer event's dispatch pass (Compose's PointerEventPass); pass is the real one. */
public enum DispatcherKind {
    Initial(PointerEventPass.Initial),
    Main(PointerEventPass.Main),
    Final(PointerEventPass.Final);

    public final PointerEventPass pass;

    DispatcherKind(PointerEventPass pass) {
        this.pass = pass;
    }

    public static DispatcherKind of(PointerEventPass pass) {
        for (DispatcherKind kind : values()) {
            if (kind.pass == pass) {
                return kind;
            }
        }
        // A pass with no matching constant, including null, ends the search with
        // IllegalArgumentException.
        throw new IllegalArgumentException(String.valueOf(pass));
    }
}
