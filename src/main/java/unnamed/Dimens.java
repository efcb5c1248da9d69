package unnamed;

/** The chat screen's sizes in dp: the spacing unit, a button's height, an icon button's box. */
public final class Dimens {
    public static final float baseUnit = 4.0F;
    public static final float buttonHeight = 40.0F;
    public static final float iconButtonSize = 40.0F;

    private Dimens() {
    }
}
