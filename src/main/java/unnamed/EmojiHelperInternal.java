package unnamed;

import android.text.InputFilter;

/**
 * The emoji text helper's inner part (emoji2's EmojiTextViewHelper.HelperInternal) that EmojiEditTextWrapper
 * extends: input filters, all-caps and enabled.
 */
public abstract class EmojiHelperInternal {
    public abstract InputFilter[] applyInputFilters(InputFilter[] inputs);

    public abstract void setPressed(boolean pressed);

    public abstract void setSelected(boolean selected);
}
