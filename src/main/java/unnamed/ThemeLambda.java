/*
 * Composable two-argument lambda that calls Themes.appTheme with its captured dark flag and
 * content. It passes flags from ChangedFlags.update(1) and ignores the integer argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ThemeLambda extends Lambda implements SuspendFunction2 {
    public final boolean isDark;
    public final SuspendFunction2 content;

    public ThemeLambda(boolean z, SuspendFunction2 function2, int flags) {
        super(2);
        this.isDark = z;
        this.content = function2;
    }

    @Override
    public final Object invoke(Object partialValue, Object obj) {
        ComposerContext composer = (ComposerContext) partialValue;
        ((Number) obj).intValue();
        int changedFlags = ChangedFlags.update(1);
        Themes.appTheme(this.isDark, this.content, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
