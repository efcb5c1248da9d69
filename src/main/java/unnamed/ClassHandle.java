package unnamed;

/** A Kotlin class reference (KClass) with the Java class it stands for. */
public final class ClassHandle {
    public final Class jClass;

    public ClassHandle(Class jClass) {
        this.jClass = jClass;
    }
}
