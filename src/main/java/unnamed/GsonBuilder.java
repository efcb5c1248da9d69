/*
 * Holds the builder state that CautionsCompatKt reads when it assembles a Gson.
 * registerTypeAdapter wraps a JsonDeserializer in a TypeAdapterFactory and appends it to e, so the
 * deserializer is used only when Gson asks for exactly that type. Reading goes through a parsed
 * JSON tree, and writing falls through to the adapter Gson would otherwise choose.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * The builder state that CautionsCompatKt reads when it assembles a Gson: its settings at their defaults, the
 * registered factories (e) and hierarchy factories (f). Registration goes through Gson's public API.
 */
public final class GsonBuilder {
    public Object a;
    public Object b;
    public Object c;
    public final HashMap d = new HashMap<>();
    public final ArrayList e = new ArrayList<>();
    public final ArrayList f = new ArrayList<>();
    public int g = 2;
    public int h = 2;
    public boolean i;
    public boolean j;
    public Object k;
    public Object l;
    public final ArrayList m = new ArrayList<>();

    /** Registers a deserializer for exactly the given type, as Gson's registerTypeAdapter does. */
    public GsonBuilder registerTypeAdapter(Type type, Object adapter) {
        TypeToken<?> token = TypeToken.get(type);
        // The cast runs at registration, so an adapter that is not a JsonDeserializer fails here
        // with ClassCastException, not at parse time.
        JsonDeserializer<?> deserializer = (JsonDeserializer<?>) adapter;
        e.add(new TypeAdapterFactory() {
            @Override
            public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> requested) {
                // Only an exact token match is handled. Subtypes and other generic
                // parameterizations get null, and Gson then tries its next factory.
                if (!requested.equals(token)) {
                    return null;
                }
                // getDelegateAdapter skips this factory, so writes use the adapter Gson would pick
                // without it, and no loop arises.
                TypeAdapter<T> delegate = gson.getDelegateAdapter(this, requested);
                JsonDeserializationContext context = new JsonDeserializationContext() {
                    @Override
                    public <R> R deserialize(JsonElement json, Type typeOfT) {
                        // Nested values go back through the full Gson, so a nested value of the
                        // same type reaches this factory again.
                        return gson.fromJson(json, typeOfT);
                    }
                };
                return new TypeAdapter<T>() {
                    @Override
                    public void write(JsonWriter out, T value) throws IOException {
                        delegate.write(out, value);
                    }

                    @Override
                    @SuppressWarnings("unchecked")
                    public T read(JsonReader in) throws IOException {
                        // The whole value is parsed into a tree because the deserializer takes a
                        // JsonElement. A JSON null gives null without calling the deserializer.
                        JsonElement element = JsonParser.parseReader(in);
                        return element.isJsonNull() ? null : (T) deserializer.deserialize(element, requested.getType(), context);
                    }
                };
            }
        });
        return this;
    }
}
