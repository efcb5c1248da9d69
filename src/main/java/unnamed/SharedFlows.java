package unnamed;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/** Type helpers that the tree calls through one class; they hand on to Gson's TypeToken. */
public final class SharedFlows {
    private SharedFlows() {
    }

    public static Class rawTypeOf(Type type) {
        return TypeToken.get(type).getRawType();
    }

    public static Type canonicalize(Type type) {
        return TypeToken.get(type).getType();
    }

    public static boolean typesEqual(Type first, Type second) {
        return com.google.gson.internal.$Gson$Types.equals(first, second);
    }

    public static String typeToString(Type type) {
        return com.google.gson.internal.$Gson$Types.typeToString(type);
    }
}
