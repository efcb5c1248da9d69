package unnamed;

import java.util.LinkedHashMap;

/** The navigator names already read from their classes' @Navigator.Name, by class (NavigatorProvider's cache). */
public final class NavigatorNameCache {
    public static final LinkedHashMap names = new LinkedHashMap();

    private NavigatorNameCache() {
    }
}
