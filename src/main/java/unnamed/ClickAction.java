package unnamed;

import kotlin.jvm.functions.Function0;

/** Kotlin's no-argument function type under the tree's name (click and other callbacks), for its Java users. */
public interface ClickAction<R> extends Function0<R> {
}
