/*
 * Singleton of recipe category labels plus ALL, which lists all eleven labels in a fixed order
 * that differs from the field order.
 */
package top.belvira.eawa.data.dto;

import java.util.List;

import unnamed.Builders;

public final class RecipeCategory {
    public static final RecipeCategory INSTANCE;
    private static final List<String> ALL;
    public static final String BAKING = "烘焙";
    public static final String COLD_DISH = "凉菜";
    public static final String DESSERT = "甜品";
    public static final String DRINK = "饮品";
    public static final String HOT_MEAT = "热菜(荤)";
    public static final String HOT_VEGETABLE = "热菜(素)";
    public static final String NOODLES = "面食";
    public static final String QUICK_MEAL = "快手菜";
    public static final String SNACK = "小吃";
    public static final String SOUP = "汤羹";
    public static final String STAPLE = "主食";
    public static final int $stable = 8;

    private RecipeCategory() {
    }

    static {
        RecipeCategory recipeCategory = new RecipeCategory();
        INSTANCE = recipeCategory;
        // The first two entries are literals equal to HOT_MEAT and HOT_VEGETABLE. Code that relies
        // on positions in ALL follows this order, not the order in which the fields are declared.
        ALL = Builders.listOf(new String[]{"热菜(荤)", "热菜(素)", COLD_DISH, SOUP, STAPLE, NOODLES, SNACK, BAKING, DESSERT, DRINK, QUICK_MEAL});
    }

    public final List<String> getALL() {
        return ALL;
    }
}
