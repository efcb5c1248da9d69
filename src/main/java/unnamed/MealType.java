/*
 * Lists the four meal slots of a day, each with a fixed display label.
 */
package unnamed;

public enum MealType {
    BREAKFAST("早餐"),
    LUNCH("午餐"),
    DINNER("晚餐"),
    SUPPER("夜宵");

    public static final EmptyKey COMPANION = new EmptyKey(29);
    public final String label;

    MealType(String str) {
        this.label = str;
    }
}
