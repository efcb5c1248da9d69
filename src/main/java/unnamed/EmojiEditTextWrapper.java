/*
 * Forwards input filters and pressed and selected changes to an lk0 built from the jd config, but
 * only while wj0.d() returns true.
 */
package unnamed;

import android.text.InputFilter;

public final class EmojiEditTextWrapper extends EmojiHelperInternal {

    public final lk0 delegate;

    public EmojiEditTextWrapper(jd config) {
        this.delegate = new lk0(config);
    }

    @Override
    public final InputFilter[] applyInputFilters(InputFilter[] inputs) {
        if (!wj0.d()) return inputs;
        return this.delegate.F(inputs);
    }

    @Override
    public final void setPressed(final boolean pressed) {
        if (!wj0.d()) return;
        this.delegate.S(pressed);
    }

    @Override
    public final void setSelected(final boolean selected) {
        // While wj0.d() is false, the selected flag is still kept by writing it straight into
        // delegate.l.
        if (!wj0.d()) {
            this.delegate.l = selected;
            return;
        }
        this.delegate.T(selected);
    }
}
