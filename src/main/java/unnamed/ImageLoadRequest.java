/*
 * Describes one image load with final fields. The constructor stores twenty-six values, equals
 * compares all of them, and hashCode folds them into one int. newState turns a request back into
 * an ImageRequestBuilder seeded with the request and its context.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.Arrays;
import java.util.List;

public final class ImageLoadRequest {
   public final Context context;
   public final Object data;
   /**
    * The only field that hashCode treats as nullable. Every other field is dereferenced there, so
    * a null in any of them makes hashCode throw NullPointerException.
    */
   public final ax2 target;
   public final Bitmap.Config bitmapConfig;
   public final PrecisionType precision;
   public final List transformations;
   public final d23 sizeResolver;
   public final HeaderList decoder;
   public final FetchOptions fetchOptions;
   public final boolean allowHardware;
   public final boolean allowRgb565;
   public final boolean premultiplied;
   public final boolean crossfade;
   public final fo memoryPolicy;
   public final fo networkPolicy;
   public final fo placeholder;
   public final b80 error;
   public final b80 diskPolicy;
   public final b80 fallback;
   public final b80 onStart;
   public final ScreenContent onSuccess;
   public final eq2 parameters;
   public final ij2 cachePolicy;
   public final cy1 colorSpace;
   public final RequestParams listener;
   public final ub0 extras;

   /**
    * Assigns every argument by reference without checks, so the transformations list and the other
    * objects are kept as given, not copied.
    */
   public ImageLoadRequest(Context context, Object data, ax2 target, Bitmap.Config bitmapConfig, PrecisionType precision, List transformations, d23 sizeResolver, HeaderList decoder, FetchOptions fetchOptions, boolean allowHardware, boolean allowRgb565, boolean premultiplied, boolean crossfade, fo memoryPolicy, fo networkPolicy, fo placeholder, b80 error, b80 diskPolicy, b80 fallback, b80 onStart, ScreenContent onSuccess, eq2 parameters, ij2 cachePolicy, cy1 colorSpace, RequestParams listener, ub0 extras) {
      super();
      this.context = context;
      this.data = data;
      this.target = target;
      this.bitmapConfig = bitmapConfig;
      this.precision = precision;
      this.transformations = transformations;
      this.sizeResolver = sizeResolver;
      this.decoder = decoder;
      this.fetchOptions = fetchOptions;
      this.allowHardware = allowHardware;
      this.allowRgb565 = allowRgb565;
      this.premultiplied = premultiplied;
      this.crossfade = crossfade;
      this.memoryPolicy = memoryPolicy;
      this.networkPolicy = networkPolicy;
      this.placeholder = placeholder;
      this.error = error;
      this.diskPolicy = diskPolicy;
      this.fallback = fallback;
      this.onStart = onStart;
      this.onSuccess = onSuccess;
      this.parameters = parameters;
      this.cachePolicy = cachePolicy;
      this.colorSpace = colorSpace;
      this.listener = listener;
      this.extras = extras;
   }

   /**
    * A static method that takes the request as its argument and passes the request's own context
    * along with it.
    */
   public static ImageRequestBuilder newState(ImageLoadRequest request) {
      Context context = request.context;
      return new ImageRequestBuilder(request, context);
   }

   @Override
   public final boolean equals(Object other) {
      // Identity returns true at once; otherwise a non-ImageLoadRequest, or the first field that
      // differs, gives false.
      if (this != other) {
         if (other instanceof ImageLoadRequest) {
            ImageLoadRequest that = (ImageLoadRequest)other;
            Context otherContext = that.context;
            // Fields compared with ==, namely bitmapConfig, precision, memoryPolicy,
            // networkPolicy, placeholder and cachePolicy, must be the same instance. data,
            // fetchOptions, parameters, colorSpace and listener call equals directly, so on this
            // side they must not be null. The rest go through Objects2.areEqual.
            if (Objects2.areEqual(this.context, otherContext)
                  && this.data.equals(that.data)
                  && Objects2.areEqual(this.target, that.target)
                  && this.bitmapConfig == that.bitmapConfig
                  && this.precision == that.precision
                  && Objects2.areEqual(this.transformations, that.transformations)
                  && Objects2.areEqual(this.sizeResolver, that.sizeResolver)
                  && Objects2.areEqual(this.decoder, that.decoder)
                  && this.fetchOptions.equals(that.fetchOptions)
                  && this.allowHardware == that.allowHardware
                  && this.allowRgb565 == that.allowRgb565
                  && this.premultiplied == that.premultiplied
                  && this.crossfade == that.crossfade
                  && this.memoryPolicy == that.memoryPolicy
                  && this.networkPolicy == that.networkPolicy
                  && this.placeholder == that.placeholder
                  && Objects2.areEqual(this.error, that.error)
                  && Objects2.areEqual(this.diskPolicy, that.diskPolicy)
                  && Objects2.areEqual(this.fallback, that.fallback)
                  && Objects2.areEqual(this.onStart, that.onStart)
                  && Objects2.areEqual(this.onSuccess, that.onSuccess)
                  && this.parameters.equals(that.parameters)
                  && this.cachePolicy == that.cachePolicy
                  && this.colorSpace.equals(that.colorSpace)
                  && this.listener.equals(that.listener)
                  && Objects2.areEqual(this.extras, that.extras)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      int result = this.context.hashCode() * 31;
      result = (this.data.hashCode() + result) * 31;
      ax2 target = this.target;
      // Multiplying by 923521, which is 31 to the fourth power, equals three extra steps of times
      // 31 that add nothing, so the hash keeps its 31-based layout.
      result = (result + (target != null ? target.hashCode() : 0)) * 923521;
      result = (this.bitmapConfig.hashCode() + result) * 961;
      result = (this.precision.hashCode() + result) * 29791;
      result = StringFormatKt.hashList(this.transformations, result, 31);
      // The decoder contributes its entries array by content through Arrays.hashCode, rather than
      // through the object's own hashCode.
      result = ((this.sizeResolver.hashCode() + result) * 31 + Arrays.hashCode(this.decoder.entries)) * 31;
      // Four hashBoolean calls append allowHardware, allowRgb565, premultiplied and crossfade, in
      // that order, after fetchOptions.values.
      result = StringFormatKt.hashBoolean(StringFormatKt.hashBoolean(StringFormatKt.hashBoolean(StringFormatKt.hashBoolean((this.fetchOptions.values.hashCode() + result) * 31, 31, this.allowHardware), 31, this.allowRgb565), 31, this.premultiplied), 31, this.crossfade);
      result = (this.memoryPolicy.hashCode() + result) * 31;
      result = (this.networkPolicy.hashCode() + result) * 31;
      result = (this.placeholder.hashCode() + result) * 31;
      result = (this.error.hashCode() + result) * 31;
      result = (this.diskPolicy.hashCode() + result) * 31;
      result = (this.fallback.hashCode() + result) * 31;
      result = (this.onStart.hashCode() + result) * 31;
      result = (this.onSuccess.hashCode() + result) * 31;
      result = (this.parameters.hashCode() + result) * 31;
      result = (this.cachePolicy.hashCode() + result) * 31;
      // -1807454463 is 31 to the eighth power wrapped to a signed int. It equals seven further
      // times-31 steps that add nothing between colorSpace's entries and the listener.
      result = (this.colorSpace.entries.hashCode() + result) * -1807454463;
      result = (this.listener.hashCode() + result) * 31;
      return this.extras.hashCode() + result;
   }
}
