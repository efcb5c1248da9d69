package unnamed;

/** Kotlin's reflection factory, read before a property reference is made (kotlin.jvm.internal.Reflection). */
public final class ReflectionHolder {
    public static final Object factory = new kotlin.jvm.internal.ReflectionFactory();

    private ReflectionHolder() {
    }
}
