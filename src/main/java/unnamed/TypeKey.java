/*
 * A map key for a reflective type that canonicalizes the type, caches its raw class and hash, and
 * compares keys with type-level equality.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.Objects;

public final class TypeKey {
    public final Type type;
    public final Class rawType;
    public final int hashCode;

    public TypeKey(Type type) {
        // A null type throws NullPointerException before canonicalization.
        Objects.requireNonNull(type);
        this.type = TypeUtils.canonicalize((Type)type);
        this.rawType = TypeUtils.rawTypeOf(this.type);
        // The hash is computed once from the canonical type and reused by hashCode.
        this.hashCode = this.type.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof TypeKey) {
            Type otherType = ((TypeKey)other).type;
            // Equality uses typesEqual on the canonical types rather than reference identity, so
            // equal types built separately match.
            if (TypeUtils.typesEqual(this.type, otherType)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return this.hashCode;
    }

    @Override
    public final String toString() {
        return TypeUtils.typeToString(this.type);
    }
}
