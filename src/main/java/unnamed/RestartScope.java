package unnamed;

/** The restart scope under the name most of the tree gives it (see {@link RecomposeScope}). */
public class RestartScope extends RecomposeScope {
    RestartScope(androidx.compose.runtime.ScopeUpdateScope scope) {
        super(scope);
    }
}
