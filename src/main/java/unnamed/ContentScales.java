package unnamed;

/** The filter quality images are drawn with unless told otherwise (DrawScope.DefaultFilterQuality, Low). */
public final class ContentScales {
    public static final ScaleResolver defaultResolver = new ScaleResolver(1);

    private ContentScales() {
    }
}
