package unnamed;

import androidx.navigation.NavType;

/**
 * A nav argument's type as the graph names it: {@link #DEFAULT}, a string (the query arguments), or
 * {@link #ID}, a long (the recipe and plan ids in a route's path).
 */
public class ArgumentType {
    public static final ArgumentType DEFAULT = new ArgumentType(NavType.StringType);
    public static final IdArgumentType ID = new IdArgumentType();

    /** The navigation library's type. */
    public final NavType<?> navType;

    ArgumentType(NavType<?> navType) {
        this.navType = navType;
    }
}
