package unnamed;

/** What the system-property readers may use: the number of processors the runtime reports. */
public final class SystemProps {
    public static final int state = Runtime.getRuntime().availableProcessors();

    private SystemProps() {
    }
}
