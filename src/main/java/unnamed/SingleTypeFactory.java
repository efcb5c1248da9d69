/*
 * Gives Gson the stored adapter only when the requested raw type is exactly the stored class; any
 * other type gets null, so Gson falls through to its other factories.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

/** A factory that gives one adapter for exactly one class. */
public final class SingleTypeFactory implements TypeAdapterFactory {
    private final Class type;
    private final TypeAdapter adapter;

    public SingleTypeFactory(Class type, TypeAdapter adapter, int flags) {
        this.type = type;
        this.adapter = adapter;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> requested) {
        // Only the raw type is compared, so every parameterisation of the stored class gets the
        // same adapter.
        return requested.getRawType() == type ? (TypeAdapter<T>) adapter : null;
    }
}
