/*
 * Precomputes one shared set of color-appearance viewing parameters in a static initializer. The
 * white point is multiplied through XYZ_TO_RGB to get per-channel white responses, and a clamped
 * degree of adaptation is derived from the luminance. From these come per-channel adaptation
 * factors, the luminance-level factor fl and its fourth root, the induction factors nbb and z, and
 * the achromatic response of white, all stored in DEFAULT. Instances only hold their values in
 * final fields, though rgbFactors is an array that stays reachable.
 */
package unnamed;

public final class ViewingConditions {
   public static final ViewingConditions DEFAULT;
   public final float achromaticResponse;
   /**
    * In DEFAULT this field holds n, the ratio of the default luminance to the white point's Y, and
    * not the luminance itself.
    */
   public final float adaptingLuminance;
   public final float discountingFactor;
   public final float fl;
   public final float flRoot;
   public final float nBb;
   public final float nCb;
   /**
    * Per-channel adaptation multipliers in red, green, blue order.
    */
   public final float[] rgbFactors;
   public final float surround;
   public final float z;

   static {
      float[] whitePoint = ColorMath.WHITE_POINT;
      float luminance = (float)(ColorMath.defaultLuminance() * 63.66197723675813 / 100.0);
      float[][] matrix = ColorMath.XYZ_TO_RGB;
      float whiteX = whitePoint[0];
      float[] row0 = matrix[0];
      float red0 = row0[0] * whiteX;
      float whiteY = whitePoint[1];
      float red1 = row0[1] * whiteY + red0;
      float whiteZ = whitePoint[2];
      // Each channel's white response is the dot product of one matrix row with the white point's
      // X, Y and Z.
      float redWhite = row0[2] * whiteZ + red1;
      float[] row1 = matrix[1];
      float green0 = row1[0] * whiteX;
      float green1 = row1[1] * whiteY + green0;
      float greenWhite = row1[2] * whiteZ + green1;
      float[] row2 = matrix[2];
      float blue0 = whiteX * row2[0];
      float blue1 = whiteY * row2[1] + blue0;
      float blueWhite = whiteZ * row2[2] + blue1;
      // degree of adaptation, clamped to [0, 1]
      float degree = (1.0F - (float)Math.exp((-luminance - 42.0F) / 92.0F) * 0.2777778F) * 1.0F;
      // For example, a luminance of 0 gives exp(-42/92) ≈ 0.633, times 0.2778 ≈ 0.176, so the
      // degree is about 0.824.
      double degreeValue = degree;
      if(degreeValue > 1.0) {
         degree = 1.0F;
      } else if(degreeValue < 0.0) {
         degree = 0.0F;
      }
      // Blends full adaptation, 100 divided by the channel's white response, with no adaptation at
      // 1. A degree of 1 gives 100/redWhite, and 0 gives 1.
      float redFactor = 100.0F / redWhite * degree + 1.0F - degree;
      float greenFactor = 100.0F / greenWhite * degree + 1.0F - degree;
      float blueFactor = 100.0F / blueWhite * degree + 1.0F - degree;
      float[] factors = {redFactor, greenFactor, blueFactor};
      // For luminance L, k is 1/(5L+1), and fl mixes a cube-root term weighted by (1−k⁴)² with L
      // weighted by k⁴.
      float k = 1.0F / (5.0F * luminance + 1.0F);
      float k4 = k * k * k * k;
      float k4Complement = 1.0F - k4;
      float flValue = 0.1F * k4Complement * k4Complement * (float)Math.cbrt(luminance * 5.0) + k4 * luminance;
      float n = ColorMath.defaultLuminance() / whitePoint[1];
      double nValue = n;
      float zValue = (float)Math.sqrt(nValue) + 1.48F;
      // Both nBb and nCb receive this value, 0.725 divided by n to the power 0.2, while z is 1.48
      // plus the square root of n.
      float nbbValue = 0.725F / (float)Math.pow(nValue, 0.2);
      float[] adapted = {(float)Math.pow(factors[0] * flValue * redWhite / 100.0, 0.42),
            (float)Math.pow(factors[1] * flValue * greenWhite / 100.0, 0.42), (float)Math.pow(factors[2] * flValue * blueWhite / 100.0, 0.42)};
      float adaptedRed = adapted[0];
      float adaptedGreen = adapted[1];
      float adaptedBlue = adapted[2];
      // Each adapted value x is compressed to 400x/(x+27.13); for example, x = 27.13 gives 200.
      float[] responses = {adaptedRed * 400.0F / (adaptedRed + 27.13F), adaptedGreen * 400.0F / (adaptedGreen + 27.13F), 400.0F * adaptedBlue / (adaptedBlue + 27.13F)};
      float weighted = responses[0] * 2.0F + responses[1];
      // The achromatic response of white weights the responses as 2R + G + 0.05B, scaled by nbb.
      float achromatic = (responses[2] * 0.05F + weighted) * nbbValue;
      // Passes n, the achromatic response, nbb twice, 0.69, 1.0, the factors, fl, the fourth root
      // of fl and z, in the constructor's parameter order.
      DEFAULT = new ViewingConditions(n, achromatic, nbbValue, nbbValue, 0.69F, 1.0F, factors, flValue, (float)Math.pow(flValue, 0.25), zValue);
   }

   public ViewingConditions(float adaptingLuminance, float achromaticResponse, float nBb, float nCb, float surround, float discountingFactor, float[] rgbFactors, float fl, float flRoot, float z) {
      this.adaptingLuminance = adaptingLuminance;
      this.achromaticResponse = achromaticResponse;
      this.nBb = nBb;
      this.nCb = nCb;
      this.surround = surround;
      this.discountingFactor = discountingFactor;
      this.rgbFactors = rgbFactors;
      this.fl = fl;
      this.flRoot = flRoot;
      this.z = z;
   }
}
