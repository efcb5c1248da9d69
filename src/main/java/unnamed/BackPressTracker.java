package unnamed;

/**
 * The app shell's back-press state: when back was last pressed (epoch ms, 0 before the first press). A second press
 * within 2 s of it leaves the app (UiActionRunner case 10).
 */
public final class BackPressTracker {
    private long lastPressTime;

    public long getLastPressTime() {
        return this.lastPressTime;
    }

    public void setLastPressTime(long time) {
        this.lastPressTime = time;
    }
}
