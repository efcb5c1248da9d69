/*
 * Exposes the layout node's constructor and its four setters from kx under several names: as raw
 * functions, wrapped in NodeUpdater or NodeFactory, or returned by getters. Each entry points at
 * one of five kx members: b builds a node, and d, e, f and g set its modifier, locals, measure
 * policy and key hash.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The layout node's factory and setters (ComposeUiNode.Companion, see kx) under the link-import screen's names. */
public final class NodeSetters {
    public static final Function0 constructor = kx.b;
    public static final NodeUpdater setMeasurePolicy = new NodeUpdater(kx.f);
    public static final NodeUpdater setLocalMap = new NodeUpdater(kx.e);
    /**
     * This is the raw function, unlike setCompositeHash below, which wraps the same member.
     */
    public static final Function2 setCompositeKeyHash = kx.g;
    public static final NodeUpdater setModifier = new NodeUpdater(kx.d);

    private NodeSetters() {
    }

    /**
     * Wraps kx.b like constructor does, but as a NodeFactory typed ComposeFactory.
     */
    public static final ComposeFactory nodeFactory = new NodeFactory(kx.b);
    public static final NodeUpdater setCompositeHash = new NodeUpdater(kx.g);

    // The same, under the cooking-complete screen's names.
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
