package unnamed;

import java.util.Date;

/** The date kinds: DATE for java.util.Date; SqlTypes holds the java.sql ones. */
public final class DateTypes extends DateStyle {
    public static final DateTypes DATE = new DateTypes(Date.class);

    public DateTypes(Class dateClass) {
        super(dateClass);
    }
}
