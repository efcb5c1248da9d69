package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A longer timeout for one Retrofit call (e.g. an image upload). It is kept at run time so that the
 * HTTP client can read it from the call's retrofit2.Invocation tag.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface RequestTimeout {
    long seconds();
}
