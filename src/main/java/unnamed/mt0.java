package unnamed;

import kotlin.jvm.functions.Function0;

/** Kotlin's no-argument function type under the tree's name, invoked as a(); of() gives a library one as one. */
public interface mt0 extends Function0<Object> {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }

    static mt0 of(Function0 function) {
        return function instanceof mt0 ? (mt0) function : function::invoke;
    }
}
