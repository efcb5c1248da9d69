package unnamed;

/** Whether java.sql's date types are there (a), and their date kinds: b for java.sql.Date, c for Timestamp. */
public final class SqlTypes {
    public static final boolean a;
    public static final DateTypes b;
    public static final DateTypes c;

    static {
        boolean present;
        try {
            Class.forName("java.sql.Date");
            present = true;
        } catch (ClassNotFoundException missing) {
            present = false;
        }
        a = present;
        b = present ? new DateTypes(java.sql.Date.class) : null;
        c = present ? new DateTypes(java.sql.Timestamp.class) : null;
    }

    private SqlTypes() {
    }
}
