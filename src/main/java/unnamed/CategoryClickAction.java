/*
 * A no-argument click callback: when invoked, it hands its stored category to onCategorySelect and
 * returns Unit.
 */
package unnamed;

/** A category chip's click (kind 4): picks its category (null: all) through onCategorySelect. */
@SuppressWarnings("unchecked")
public final class CategoryClickAction extends LambdaBase implements ClickAction {
    public final ContinuationFunction onCategorySelect;
    /**
     * This may be null; it is passed on unchanged without a check.
     */
    public final String category;
    public final int kind;

    public CategoryClickAction(ContinuationFunction onCategorySelect, String category, int kind) {
        super(0);
        this.onCategorySelect = onCategorySelect;
        this.category = category;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onCategorySelect.invoke(category);
        return kotlin.Unit.INSTANCE;
    }
}
