package unnamed;

import kotlin.jvm.functions.Function0;

/** A click or callback of the chat screen taking no argument (a Kotlin Function0). */
@SuppressWarnings("rawtypes")
public interface Action0 extends Function0 {
}
