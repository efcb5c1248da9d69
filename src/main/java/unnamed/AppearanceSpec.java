package unnamed;

import kotlin.Lazy;

/** A lazily computed value (Kotlin's Lazy) as AppHelpers.createAnimationSpec returns it. */
public interface AppearanceSpec extends Lazy<Object> {
}
