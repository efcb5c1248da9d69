package unnamed;

/** The composer under the name the recipe-list and cooking-record screens give it (see {@link Composer}). */
public class UiComposer extends Composer {
    UiComposer(androidx.compose.runtime.Composer delegate) {
        super(delegate);
    }
}
