package unnamed;

/** One step of a data class's hashCode, as the compiler writes it: (hash + value's hash) * multiplier. */
public final class HashHelpers {
    private HashHelpers() {
    }

    public static int combine(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }
}
