package unnamed;

import kotlin.jvm.functions.Function0;

/** ActionDispatchTask's kinds as the Kotlin screens (which see ClickAction only as a typealias) take them. */
public final class SettingsActions {
    private SettingsActions() {
    }

    /** The handler of kind for receiver (of class owner), named name as the screen's function reference. */
    public static Function0<Object> of(Object receiver, Class<?> owner, String name, int kind) {
        return new ActionDispatchTask(0, receiver, owner, name, name + "()V", 0, 0, kind);
    }
}
