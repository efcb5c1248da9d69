package unnamed;

/** The strategy part of AppDefaults' AppConfig; DEFAULT is the one shared instance. */
public final class Strategy {
    public static final Strategy DEFAULT = new Strategy();

    private Strategy() {
    }
}
