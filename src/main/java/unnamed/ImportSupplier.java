package unnamed;

import androidx.compose.runtime.State;

/** A Compose State under the tree's name (e.g. the NavHost's visible back-stack entries). */
public interface ImportSupplier extends State<Object> {
}
