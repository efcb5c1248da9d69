package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapterFactory;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

/** The app's Gson instance: a real com.google.gson.Gson built from the given settings and factories. */
public final class Repository {
    public final Gson gson;

    public Repository() {
        this.gson = new Gson();
    }

    /**
     * Built from a builder's state. Factories come most important first; Gson tries the last registered first,
     * so they are registered in reverse. Settings not named here keep Gson's defaults.
     */
    public Repository(Object excluder, Object fieldNaming, Map instanceCreators, boolean serializeNulls,
            boolean complexMapKeySerialization, Object longSerialization, List factories, Object objectToNumber,
            Object numberToNumber, List reflectionFilters) {
        com.google.gson.GsonBuilder builder = new com.google.gson.GsonBuilder();
        if (serializeNulls) {
            builder.serializeNulls();
        }
        if (complexMapKeySerialization) {
            builder.enableComplexMapKeySerialization();
        }
        for (int index = factories.size() - 1; index >= 0; index--) {
            builder.registerTypeAdapterFactory((TypeAdapterFactory) factories.get(index));
        }
        this.gson = builder.create();
    }

    public <T> T fromJson(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }

    public <T> T fromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }

    public String toJson(Object value) {
        return gson.toJson(value);
    }

    /** fromJson with the type first, as the tree calls it. */
    public <T> T parse(Class<T> type, String json) {
        return gson.fromJson(json, type);
    }
}
