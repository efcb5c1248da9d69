/*
 * Value type bundling optional fade, slide and size-change data, a hold flag and a map of extra
 * effects, with equals, hashCode and toString over those fields. Both constructors accept the
 * scale parameter but never store it, so it is printed and hashed as null.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class TransitionData {
   public final FadeData fade;
   public final SlideData slide;
   public final ChangeSizeData changeSize;
   public final boolean hold;
   /**
    * The mask constructor sets this to wk0.d when bit 32 is set; equality compares it with
    * Objects2.areEqual.
    */
   public final Map effectsMap;

   /**
    * Each mask bit replaces one argument: 1 nulls fade, 2 nulls slide, 4 nulls changeSize, 8 nulls
    * scale, 16 makes hold false (otherwise hold is true), and 32 swaps effectsMap for wk0.d.
    * Example: mask 5 keeps slide and effectsMap, nulls fade and changeSize, and sets hold true.
    */
   public TransitionData(FadeData fade, SlideData slide, ChangeSizeData changeSize, ComposeUiUtils scale, LinkedHashMap effectsMap, int mask) {
      this((mask & 1) != 0 ? null : fade, (mask & 2) != 0 ? null : slide, (mask & 4) != 0 ? null : changeSize, (mask & 8) != 0 ? null : scale, (mask & 16) == 0, (mask & 32) != 0 ? wk0.d : effectsMap);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TransitionData)) {
         return false;
      } else {
         TransitionData that = (TransitionData)other;
         if (!Objects2.areEqual(this.fade, that.fade)) {
            return false;
         } else if (!Objects2.areEqual(this.slide, that.slide)) {
            return false;
         } else if (!Objects2.areEqual(this.changeSize, that.changeSize)) {
            return false;
         } else if (!Objects2.areEqual((Object)null, (Object)null)) {
            return false;
         } else if (this.hold != that.hold) {
            return false;
         } else {
            return Objects2.areEqual(this.effectsMap, that.effectsMap);
         }
      }
   }

   @Override
   public final int hashCode() {
      FadeData fade = this.fade;
      int result = (fade == null ? 0 : fade.hashCode()) * 31;
      SlideData slide = this.slide;
      result = (result + (slide == null ? 0 : slide.hashCode())) * 31;
      ChangeSizeData changeSize = this.changeSize;
      // The scale slot is always null and contributes 0.
      result = StringFormatKt.hashBoolean(((result + (changeSize == null ? 0 : changeSize.hashCode())) * 31 + 0) * 31, 31, this.hold);
      // The effects map is added last, without a further multiply.
      return this.effectsMap.hashCode() + result;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("TransitionData(fade=");
      builder.append(this.fade);
      builder.append(", slide=");
      builder.append(this.slide);
      builder.append(", changeSize=");
      builder.append(this.changeSize);
      builder.append(", scale=");
      builder.append((Object)null);
      builder.append(", hold=");
      builder.append(this.hold);
      builder.append(", effectsMap=");
      builder.append(this.effectsMap);
      builder.append(")");
      return builder.toString();
   }

   /**
    * Stores the arguments by reference. effectsMap must not be null, because hashCode dereferences
    * it.
    */
   public TransitionData(FadeData fade, SlideData slide, ChangeSizeData changeSize, ComposeUiUtils scale, boolean hold, Map effectsMap) {
      super();
      this.fade = fade;
      this.slide = slide;
      this.changeSize = changeSize;
      this.hold = hold;
      this.effectsMap = effectsMap;
   }
}
