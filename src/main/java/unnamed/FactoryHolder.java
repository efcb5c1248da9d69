package unnamed;

import android.content.Context;

/** Makes the app's {@link Navigator} when the update host has none saved (kind 25). */
public final class FactoryHolder implements Callback0 {
    public final int kind;
    public final Context context;

    public FactoryHolder(int kind, Context context) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public Object invoke() {
        return new Navigator(context);
    }
}
