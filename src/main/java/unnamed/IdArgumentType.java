package unnamed;

import androidx.navigation.NavType;

/** The type of an id argument (a recipe's or a plan's): a long. */
public final class IdArgumentType extends ArgumentType {
    IdArgumentType() {
        super(NavType.LongType);
    }
}
