package unnamed;

import java.io.File;
import java.util.HashMap;

/**
 * A FileProvider's path strategy under the tree's name: the provider's authority (a) and its roots (b), each
 * root's name to its directory, as declared in the provider's FILE_PROVIDER_PATHS meta-data.
 */
public final class jo0 {
    public final String a;
    public final HashMap<String, File> b = new HashMap<>();

    public jo0(String authority) {
        this.a = authority;
    }
}
