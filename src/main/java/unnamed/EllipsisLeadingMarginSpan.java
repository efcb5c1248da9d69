/*
 * Leading margin span that reserves no width. On the last line of a layout, when that line is
 * ellipsized, it shifts the canvas by the sum of the two ellipsis offsets from ComposeUiUtils.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

public final class EllipsisLeadingMarginSpan implements LeadingMarginSpan {
   @Override
   public int getLeadingMargin(boolean first) {
      return 0;
   }

   @Override
   public void drawLeadingMargin(Canvas canvas, Paint paint, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
      // A null layout or paint, any line but the last, and a last line without ellipsis all leave
      // the canvas untouched.
      if (layout != null && paint != null) {
         int line = layout.getLineForOffset(start);
         if (line == layout.getLineCount() - 1) {
            TextLayoutCompat compat = TextLayoutCompatProvider.current;
            // Shift the ellipsized last line by its ellipsis padding.
            if (layout.getEllipsisCount(line) > 0) {
               float leftPadding = ComposeUiUtils.getEllipsisOffsetLtr(layout, line, paint);
               float padding = ComposeUiUtils.getEllipsisOffsetRtl(layout, line, paint) + leftPadding;
               if (padding == 0.0F) {
                  return;
               }

               // The translation is not undone in this method, so it stays in effect for later
               // drawing on this canvas.
               canvas.translate(padding, 0.0F);
            }
         }
      }
   }
}
