/*
 * Rebuilds a Navigator on the held context and loads the saved state into it.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import kotlin.jvm.functions.Function1;

/** Restores the app's {@link Navigator} from the Bundle {@link NavigatorSaver#SAVE} wrote (kind 24). */
public final class ContextFactory implements Function1<Object, Object> {
    public final int kind;
    public final Context context;

    public ContextFactory(int kind, Context context) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public Object invoke(Object saved) {
        Navigator navigator = new Navigator(context);
        // State is loaded after construction; a saved value that is not a Bundle throws
        // ClassCastException at this cast.
        navigator.restoreState((Bundle) saved);
        return navigator;
    }
}
