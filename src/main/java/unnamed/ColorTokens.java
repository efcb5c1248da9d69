/*
 * Returns one of fifteen TextStyle fields from the Typography supplied through the composition
 * local LocalColorTokens. The argument is first turned into an ordinal by StringFormat.ordinal,
 * and the ordinal picks the field. Ordinals outside 0 to 14 go to Preconditions.noWhenBranch and
 * then return null.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import unnamed.jvm.Typography;

public abstract class ColorTokens {
    /**
     * Static composition local whose default value comes from DefaultFactories.tokens when no
     * provider sets one.
     */
    public static final StaticLocal LocalColorTokens = new StaticLocal(DefaultFactories.tokens);

    /**
     * Must run during composition because it reads the local with consume. Ordinals do not follow
     * field-name order: for example, 0 returns j, 3 returns a and 12 returns g.
     */
    public static final TextStyle tokenFor(int i, ComposerContext composerContext) {
        Typography typography = (Typography) composerContext.consume(LocalColorTokens);
        switch (StringFormat.ordinal(i)) {
            case 0:
                return typography.j;
            case 1:
                return typography.k;
            case 2:
                return typography.l;
            case 3:
                return typography.a;
            case 4:
                return typography.b;
            case 5:
                return typography.c;
            case 6:
                return typography.d;
            case 7:
                return typography.e;
            case 8:
                return typography.f;
            case 9:
                return typography.m;
            case 10:
                return typography.n;
            case 11:
                return typography.o;
            case 12:
                return typography.g;
            case 13:
                return typography.h;
            case 14:
                return typography.i;
            default:
                Preconditions.noWhenBranch();
                return null;
        }
    }
}
