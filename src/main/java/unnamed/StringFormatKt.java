package unnamed;

/** The steps of a data class's hashCode: (result + hash of the field) * 31. */
public final class StringFormatKt {
    private StringFormatKt() {
    }

    public static int hashLong(int result, int multiplier, long value) {
        return (result + Long.hashCode(value)) * multiplier;
    }

    public static int hashBoolean(int result, int multiplier, boolean value) {
        return (result + Boolean.hashCode(value)) * multiplier;
    }

    public static int hashList(java.util.List<?> values, int result, int multiplier) {
        return (result + values.hashCode()) * multiplier;
    }
}
