package unnamed;

import android.content.Context;

/**
 * The app's nav controller (see {@link bq1}) under the name the routes and the update host give it. The
 * update host remembers one across configuration changes (its saved state written and restored by
 * {@link NavigatorSaver}).
 */
public class Navigator extends bq1 {
    public Navigator(Context context) {
        super(context);
    }
}
