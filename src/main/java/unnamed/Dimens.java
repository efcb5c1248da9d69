package unnamed;

/** The chat screen's sizes in dp: the spacing unit, a button's height, an icon button's box. */
public final class Dimens {
    public static final float baseUnit = 4.0F;
    public static final float buttonHeight = 40.0F;
    public static final float iconButtonSize = 40.0F;

    private Dimens() {
    }

    /** A page's horizontal padding (the record screens). */
    public static final float pagePadding = 18.0F;
    /** The recipe list's base spacing, its import button and its skeleton thumbnails. */
    public static final float BASE = 12.0F;
    public static final float FAB_SIZE = 56.0F;
    public static final float THUMB_SIZE = 72.0F;
}
