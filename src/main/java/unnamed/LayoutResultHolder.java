package unnamed;

/** The latest layout of a text field's text (the text field's layout result proxy). */
public final class LayoutResultHolder {
    public final TextLayoutData result;

    public LayoutResultHolder(TextLayoutData result) {
        this.result = result;
    }
}
