package unnamed;

/** Colour-science constants of the CAM16 viewing conditions: the D65 white point and the XYZ to cone-response matrix. */
public final class ColorMath {
    /** D65 white point in XYZ, Y = 100. */
    public static final float[] WHITE_POINT = {95.047F, 100.0F, 108.883F};
    /** XYZ to CAM16 cone responses. */
    public static final float[][] XYZ_TO_RGB = {
            {0.401288F, 0.650173F, -0.051461F},
            {-0.250268F, 1.204414F, 0.045854F},
            {-0.002079F, 0.048952F, 0.953127F}};

    private ColorMath() {
    }

    /** The relative luminance Y of a mid-grey background (L* 50), about 18.42. */
    public static float defaultLuminance() {
        double ft = (50.0 + 16.0) / 116.0;
        double ft3 = ft * ft * ft;
        return (float) (100.0 * (ft3 > 216.0 / 24389.0 ? ft3 : (116.0 * ft - 16.0) / (24389.0 / 27.0)));
    }
}
