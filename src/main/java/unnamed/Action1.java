package unnamed;

import kotlin.jvm.functions.Function1;

/** A callback of the chat screen taking one argument (a Kotlin Function1). */
@SuppressWarnings("rawtypes")
public interface Action1 extends Function1 {
}
