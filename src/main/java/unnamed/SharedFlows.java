package unnamed;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/** Type helpers that the tree calls through one class; they hand on to Gson's TypeToken. */
public final class SharedFlows {
    private SharedFlows() {
    }

    public static Class rawTypeOf(Type type) {
        return TypeToken.get(type).getRawType();
    }

    public static Type canonicalize(Type type) {
        return TypeToken.get(type).getType();
    }

    public static boolean typesEqual(Type first, Type second) {
        return com.google.gson.internal.$Gson$Types.equals(first, second);
    }

    public static String typeToString(Type type) {
        return com.google.gson.internal.$Gson$Types.typeToString(type);
    }

    /** MutableSharedFlow(extraBufferCapacity); the mask says replay (0) and the overflow policy keep their defaults. */
    public static MutableSharedFlow mutableSharedFlow(int extraBufferCapacity, int mask, Object marker) {
        return SharedFlowKt.MutableSharedFlow(0, extraBufferCapacity, BufferOverflow.SUSPEND);
    }

    /** mutableSharedFlow(extraBufferCapacity) as a screen's EventFlow (StatsViewModelHelper's events and effects). */
    public static EventFlow create(int extraBufferCapacity, int mask, Object marker) {
        return new EventFlow(mutableSharedFlow(extraBufferCapacity, mask, marker));
    }

    /** The layout node of a focus target (ActionRunner 22's focus walk). */
    public static LayoutTreeNode requireLayoutNode(FocusTarget target) {
        return target.requireLayoutNode();
    }

    /** Dismisses the host's screen (ScreenActionDispatcher 0). */
    public static void dismissScreen(ScreenHost host) {
        host.screen.dismissScreen();
    }

    /** Whether two values are equal (pointer ids, boxed). */
    public static boolean approxEquals(Object first, Object second) {
        return java.util.Objects.equals(first, second);
    }
}
