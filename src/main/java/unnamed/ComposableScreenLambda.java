package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * The content of a route of the nav graph that also gets the shell's leave-page guard or its coroutine scope
 * (AppLambda kind 0), by kind: 2 home (start a recommendation: the conversation; an import option: the link or
 * photo import or a new recipe; a recent recipe: its page; all recipes; settings), 1 the statistics overview
 * (start cooking opens the recipes), 3 the recipe library (its view model from Koin; import and the import menu's link
 * option open the link import, its photo option the photo import, its manual option a new recipe; a card opens its
 * recipe, cancelling the search goes back), 4 the recipe editor (its optional recipeId argument,
 * the shell's leave-page guard), 5 the recipe detail (its recipeId argument, the shell's coroutine scope), 0 the
 * cooking records (its planId and anchor arguments: the record it opens at; a record opens its detail).
 */
public final class ComposableScreenLambda implements Function4<Object, Object, Object, Object, Object> {
    public final Navigator navigator;
    public final Object shell;
    public final int kind;

    public ComposableScreenLambda(Navigator navigator, Object shell, int kind) {
        this.navigator = navigator;
        this.shell = shell;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object entry, Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (kind == 2) {
            HomeScreenKt.RecommendScreen(() -> go("recipes"), () -> go("recipes"), () -> go("conversation"),
                    option -> go("link".equals(option) ? "recipe/import/link" : "image".equals(option) ? "recipe/import/image" : "recipe/edit"),
                    () -> go("settings"), recipeId -> go("recipe/" + recipeId), null, c, 0);
        } else if (kind == 1) {
            StatisticsParts.StatisticsRoute(() -> go("recipes"), c, 0);
        } else if (kind == 0) {
            android.os.Bundle arguments = ((androidx.navigation.NavBackStackEntry) entry).getArguments();
            CookingScreens.cookingRecordsRoute(arguments == null ? null : arguments.getString("planId"),
                    arguments == null ? null : arguments.getString("anchor"), navigator, c, 0);
        } else if (kind == 3) {
            ClickAction none = () -> Unit.INSTANCE;
            // The import menu's 链接导入, 拍照导入 and 手动新建 (RecipeSearchScreen's 4th to 6th actions).
            RecipeListComponents.RecipeSearchScreen("", null, recipe -> go("recipe/" + ((top.belvira.eawa.data.dto.RecipeSummary) recipe).getId()),
                    () -> go("recipe/import/link"), () -> go("recipe/import/image"), () -> go("recipe/edit"), none,
                    () -> go("recipe/import/link"), () -> {
                        navigator.popBackStack();
                        return Unit.INSTANCE;
                    }, null, ComposerContext.of(c), 0);
        } else if (kind == 4) {
            android.os.Bundle arguments = ((androidx.navigation.NavBackStackEntry) entry).getArguments();
            String recipeId = arguments == null ? null : arguments.getString("recipeId");
            RecipeEditorParts.RecipeEditorRoute(recipeId == null ? null : Long.valueOf(recipeId), navigator, (PageState) shell, c, 0);
        } else if (kind == 5) {
            android.os.Bundle arguments = ((androidx.navigation.NavBackStackEntry) entry).getArguments();
            RecipeDetailParts.RecipeDetailRoute(arguments == null ? 0L : arguments.getLong("recipeId"), navigator,
                    (kotlinx.coroutines.CoroutineScope) shell, c, 0);
        }
        return Unit.INSTANCE;
    }

    private Unit go(String route) {
        navigator.navigate(route);
        return Unit.INSTANCE;
    }
}
