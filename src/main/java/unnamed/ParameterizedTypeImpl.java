/*
 * A ParameterizedType built by value, so a generic type can be made at run time and compared with
 * ones reflection returns. The constructor and getActualTypeArguments both clone the argument
 * array, so neither the caller's array nor a reader's copy can change the stored arguments.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Objects;

/** A parameterized type such as List&lt;StepNode&gt;, built at run time. */
public final class ParameterizedTypeImpl implements ParameterizedType {
    private final Type ownerType;
    private final Type rawType;
    private final Type[] typeArguments;

    public ParameterizedTypeImpl(Type ownerType, Type rawType, Type[] typeArguments) {
        this.ownerType = ownerType;
        this.rawType = rawType;
        this.typeArguments = typeArguments.clone();
    }

    @Override
    public Type[] getActualTypeArguments() {
        return typeArguments.clone();
    }

    @Override
    public Type getRawType() {
        return rawType;
    }

    @Override
    public Type getOwnerType() {
        return ownerType;
    }

    @Override
    public boolean equals(Object other) {
        // Matches any ParameterizedType, not only this class; the owner is compared
        // null-tolerantly, but rawType must not be null.
        return other instanceof ParameterizedType
                && Objects.equals(ownerType, ((ParameterizedType) other).getOwnerType())
                && rawType.equals(((ParameterizedType) other).getRawType())
                && Arrays.equals(typeArguments, ((ParameterizedType) other).getActualTypeArguments());
    }

    @Override
    public int hashCode() {
        // XORs the three hashes, with a null owner contributing 0.
        return Arrays.hashCode(typeArguments) ^ rawType.hashCode() ^ Objects.hashCode(ownerType);
    }

    @Override
    public String toString() {
        // The owner is not printed: raw List with argument StepNode gives
        // "java.util.List<unnamed.StepNode>", and no arguments give "List<>".
        StringBuilder text = new StringBuilder(rawType.getTypeName()).append('<');
        for (int index = 0; index < typeArguments.length; index++) {
            text.append(index == 0 ? "" : ", ").append(typeArguments[index].getTypeName());
        }
        return text.append('>').toString();
    }
}
