package unnamed;

import android.content.Context;

import androidx.navigation.NavHostController;
import androidx.navigation.compose.ComposeNavGraphNavigator;
import androidx.navigation.compose.ComposeNavigator;
import androidx.navigation.compose.DialogNavigator;

/**
 * The app's nav controller under the name the shell and the update host give it: a real NavHostController
 * with the navigators a Compose nav host needs (graph, composable and dialog destinations), as
 * rememberNavController makes it. Made only as a {@link Navigator}.
 */
public class bq1 extends NavHostController {
    bq1(Context context) {
        super(context);
        getNavigatorProvider().addNavigator(new ComposeNavGraphNavigator(getNavigatorProvider()));
        getNavigatorProvider().addNavigator(new ComposeNavigator());
        getNavigatorProvider().addNavigator(new DialogNavigator());
    }
}
