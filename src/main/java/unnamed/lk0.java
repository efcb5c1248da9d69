package unnamed;

import android.text.InputFilter;

import androidx.emoji2.viewsintegration.EmojiTextViewHelper;

/** emoji2's text view helper for a view (EmojiEditTextWrapper's delegate): F filters, S all-caps, T enabled. */
public final class lk0 {
    public final EmojiTextViewHelper helper;
    /** The enabled value kept while EmojiCompat is not configured. */
    public boolean l;

    public lk0(jd view) {
        this.helper = new EmojiTextViewHelper(view);
    }

    public InputFilter[] F(InputFilter[] filters) {
        return helper.getFilters(filters);
    }

    public void S(boolean allCaps) {
        helper.setAllCaps(allCaps);
    }

    public void T(boolean enabled) {
        l = enabled;
        helper.setEnabled(enabled);
    }
}
