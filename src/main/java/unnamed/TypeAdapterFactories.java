/*
 * Holds one shared Date factory, built once at class load; the private constructor prevents
 * instances.
 */
package unnamed;

import java.util.Date;

/** The default java.util.Date factory (DateFormat.DEFAULT styles). */
public final class TypeAdapterFactories {
    public static final SingleTypeFactory DEFAULT_FACTORY =
            new SingleTypeFactory(Date.class, new DateAdapterFactory(DateTypes.DATE, 2, 2), 0);

    private TypeAdapterFactories() {
    }
}
