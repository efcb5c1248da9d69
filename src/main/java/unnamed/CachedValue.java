package unnamed;

/** A value AppHelpers keeps in its static slots (firstInstance, secondInstance); nothing reads members of it. */
public final class CachedValue {
}
