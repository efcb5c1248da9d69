package unnamed;

import java.util.Date;

/** A kind of date that Gson's date adapters produce: java.util.Date or one of its java.sql subclasses. */
public class DateStyle {
    public final Class dateClass;

    public DateStyle(Class dateClass) {
        this.dateClass = dateClass;
    }

    public Date fromMillis(long millis) {
        if (dateClass == java.sql.Timestamp.class) {
            return new java.sql.Timestamp(millis);
        }
        if (dateClass == java.sql.Date.class) {
            return new java.sql.Date(millis);
        }
        return new Date(millis);
    }
}
