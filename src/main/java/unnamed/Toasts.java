package unnamed;

/** The app's toast bus (MessageBus) under the sign-in and photo screens' name. */
public final class Toasts {
    private Toasts() {
    }

    public static void show(long duration, String message, boolean needNav) {
        MessageBus.show(duration, message, needNav);
    }
}
