package unnamed;

/** The theme's colours the app shell reads (the colour scheme's background, packed), see {@link ThemeKt#LocalTheme}. */
public final class Theme {
    public final long backgroundColor;

    public Theme(long backgroundColor) {
        this.backgroundColor = backgroundColor;
    }
}
