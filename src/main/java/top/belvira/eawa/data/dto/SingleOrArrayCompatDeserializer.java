/*
 * Gson deserializer that reads a JSON value into a List of the configured element type, accepting
 * either an array or a single primitive. Array items go one by one through the context; a lone
 * primitive becomes a one-item list; JSON null and JSON objects both yield null.
 */
package top.belvira.eawa.data.dto;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonPrimitive;
import unnamed.Builders;
import unnamed.CollectionsKt;

/**
 * Reads a JSON value that may be either a single element or an array of elements into a list.
 */
public final class SingleOrArrayCompatDeserializer<T> implements JsonDeserializer<List<T>> {
    /**
     * Class handed to the context for each item; the Type argument given to deserialize is not
     * used.
     */
    private final Class<T> elementType;

    public SingleOrArrayCompatDeserializer(Class<T> cls) {
        cls.getClass();
        this.elementType = cls;
    }

    public List<T> deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) {
        // Calling getClass on a null argument throws NullPointerException, so all three parameters
        // must be non-null.
        jsonElement.getClass();
        type.getClass();
        jsonDeserializationContext.getClass();
        if (jsonElement instanceof JsonNull) {
            return null;
        }
        if (jsonElement instanceof JsonArray) {
            Iterable<JsonElement> elements = jsonElement.getAsJsonArray();
            ArrayList<T> items = new ArrayList<T>();
            for (JsonElement item : elements) {
                item.getClass();
                T tItem = null;
                // JSON null items are skipped, as are items the context maps to null, so [1, null,
                // 2] gives a two-entry list.
                if (!(item instanceof JsonNull)) {
                    Object obj = jsonDeserializationContext.deserialize(item, this.elementType);
                    tItem = (T) obj;
                }
                if (tItem != null) {
                    items.add(tItem);
                }
            }
            return items;
        }
        if (jsonElement instanceof JsonPrimitive) {
            Object single = jsonDeserializationContext.deserialize(jsonElement, this.elementType);
            if (single != null) {
                return Builders.singletonList(single);
            }
            return CollectionsKt.EMPTY_LIST;
        }
        return null;
    }
}
