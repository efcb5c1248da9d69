package unnamed;

import com.google.gson.internal.$Gson$Types;

import java.io.Closeable;
import java.lang.reflect.Type;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Static helpers that the tree calls through one class; the type helpers hand on to Gson's $Gson$Types. As a type,
 * it is the cross-axis alignment (Compose's CrossAxisAlignment) that HorizontalCrossAxis extends.
 */
public abstract class Closeables {
    public static final Type[] EMPTY_TYPES = new Type[0];

    protected Closeables() {
    }

    /** The position of a child along the cross axis of a space of size i. */
    public abstract int align(int i, LayoutDirectionValue layoutDirection);

    /** Rejects a primitive class, as Gson does for the bounds of a wildcard. */
    public static void checkNotPrimitive(Type type) {
        if (type instanceof Class && ((Class<?>) type).isPrimitive()) {
            throw new IllegalArgumentException();
        }
    }

    public static boolean typesEqual(Type first, Type second) {
        return $Gson$Types.equals(first, second);
    }

    public static String typeToString(Type type) {
        return $Gson$Types.typeToString(type);
    }

    /** Kotlin's closeFinally (the end of use {}): closes after cause was thrown, keeping a close failure suppressed. */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    /** Kotlin's Int compareTo (Intrinsics.compare): negative, zero or positive. */
    public static int compare(int first, int second) {
        return Intrinsics.compare(first, second);
    }

    /** Kotlin's toSet() of a list: a LinkedHashSet in the list's order. */
    public static java.util.Set fromList(java.util.List list) {
        return kotlin.collections.CollectionsKt.toSet(list);
    }
}
