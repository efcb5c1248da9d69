/*
 * Implements java.lang.reflect.GenericArrayType for one component type, which is null-checked and
 * canonicalized through SharedFlows before it is stored. Equality accepts any GenericArrayType and
 * defers to SharedFlows.typesEqual, the hash is the component's own hash, and toString appends
 * "[]" to the SharedFlows rendering of the component.
 */
package unnamed;

import java.io.Serializable;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.Objects;

public final class GenericArrayTypeImpl implements GenericArrayType, Serializable {
    public final Type componentType;

    public GenericArrayTypeImpl(Type type) {
        Objects.requireNonNull(type);
        this.componentType = SharedFlows.canonicalize(type);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof GenericArrayType) && SharedFlows.typesEqual(this, (GenericArrayType) obj);
    }

    @Override // java.lang.reflect.GenericArrayType
    public final Type getGenericComponentType() {
        return this.componentType;
    }

    @Override
    public final int hashCode() {
        return this.componentType.hashCode();
    }

    @Override
    public final String toString() {
        return SharedFlows.typeToString(this.componentType) + "[]";
    }
}
