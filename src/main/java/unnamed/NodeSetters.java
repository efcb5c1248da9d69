package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The layout node's factory and setters (ComposeUiNode.Companion, see kx) under the link-import screen's names. */
public final class NodeSetters {
    public static final Function0 constructor = kx.b;
    public static final Function2 setMeasurePolicy = kx.f;
    public static final Function2 setLocalMap = kx.e;
    public static final Function2 setCompositeKeyHash = kx.g;
    public static final Function2 setModifier = kx.d;

    private NodeSetters() {
    }

    // The same, under the cooking-complete screen's names.
    public static final Function0 nodeFactory = kx.b;
    public static final Function2 setPolicy = kx.f;
    public static final Function2 setLocals = kx.e;
    public static final Function2 setKeyHash = kx.g;

    public static Function0 nodeFactoryRef() {
        return kx.b;
    }

    public static Function2 policySetter() {
        return kx.f;
    }

    public static Function2 localsSetter() {
        return kx.e;
    }

    public static Function2 keyHashSetter() {
        return kx.g;
    }

    public static Function2 modifierSetter() {
        return kx.d;
    }
}
