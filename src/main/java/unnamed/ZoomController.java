package unnamed;

import android.graphics.RectF;

/**
 * Read access to zoom, page and offset geometry, plus reset.
 */
public interface ZoomController {
   float getMinScale();

   RectF getBounds();

   int getPageCount();

   float getScaleForPage(float page);

   float getOffsetForScale(float scale);

   LayoutInfo getLayoutInfo();

   GestureState getGestureState();

   int getPageForOffset(float offset);

   boolean isZoomed();

   void reset();

   /** A length in dp as pixels (DashedStrokeEffect's dash and gap). */
   float toPx(float dp);
}
