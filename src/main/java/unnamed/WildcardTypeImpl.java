/*
 * Immutable WildcardType with exactly one upper bound and at most one lower bound, checked when it
 * is built.
 */
package unnamed;

import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Objects;

public final class WildcardTypeImpl implements WildcardType {
    public final Type lowerBound;
    public final Type upperBound;

    /**
     * Two shapes are accepted: one upper bound with no lower bound (printed as "?" when that bound
     * is Object, otherwise "? extends U"), or one lower bound with Object as the upper bound ("?
     * super L"). Any other shape throws IllegalArgumentException, and every bound kept must be
     * non-null and not primitive.
     */
    public WildcardTypeImpl(Type[] upperBounds, Type[] lowerBounds) {
        if (lowerBounds.length > 1) {
            throw new IllegalArgumentException();
        }
        if (upperBounds.length != 1) {
            throw new IllegalArgumentException();
        }
        if (lowerBounds.length == 1) {
            Objects.requireNonNull(lowerBounds[0]);
            Closeables.checkNotPrimitive(lowerBounds[0]);
            if (upperBounds[0] == Object.class) {
                this.lowerBound = lowerBounds[0];
                this.upperBound = Object.class;
                return;
            }
            throw new IllegalArgumentException();
        }
        Objects.requireNonNull(upperBounds[0]);
        Closeables.checkNotPrimitive(upperBounds[0]);
        this.lowerBound = null;
        this.upperBound = upperBounds[0];
    }

    public final boolean equals(Object obj) {
        // Equality goes through Closeables.typesEqual, so an instance can equal a WildcardType of
        // another class.
        return (obj instanceof WildcardType) && Closeables.typesEqual(this, (WildcardType) obj);
    }

    @Override
    public final Type[] getLowerBounds() {
        Type type = this.lowerBound;
        if (type != null) {
            return new Type[]{type};
        }
        // With no lower bound, the shared Closeables.EMPTY_TYPES array is returned.
        return Closeables.EMPTY_TYPES;
    }

    @Override
    public final Type[] getUpperBounds() {
        // Each call returns a new one-element array, so changing it never changes the stored
        // bound.
        return new Type[]{this.upperBound};
    }

    public final int hashCode() {
        Type type = this.lowerBound;
        // The hash is 1 without a lower bound, otherwise lowerBound.hashCode() + 31, XORed with
        // upperBound.hashCode() + 31. For example, "?" hashes to 1 ^ (Object.class.hashCode() +
        // 31).
        return (type != null ? type.hashCode() + 31 : 1) ^ (this.upperBound.hashCode() + 31);
    }

    public final String toString() {
        if (this.lowerBound != null) {
            return "? super " + Closeables.typeToString(this.lowerBound);
        }
        if (this.upperBound == Object.class) {
            return "?";
        }
        return "? extends " + Closeables.typeToString(this.upperBound);
    }
}
