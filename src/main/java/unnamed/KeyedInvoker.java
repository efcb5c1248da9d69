package unnamed;

import kotlin.Unit;

/**
 * Packages a name, a flag and a click handler as a two-argument callable that renders a composable
 * in the given composer context. Kinds 0 and 1 draw AvatarUiHelpers.AvatarCell, while kind 2 and
 * any other value draw RecommendationScreens.renderImportHint. Each call returns Unit.
 */
public final class KeyedInvoker implements SuspendFunction2 {
    public final int kind;

    public final String name;
    public final boolean flag;
    public final ClickAction handler;

    /**
     * The fourth argument is not stored.
     */
    public KeyedInvoker(String name, boolean flag, ClickAction handler, int unused, int kind) {
        this.kind = kind;
        this.name = name;
        this.flag = flag;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object context, Object flagsObj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ClickAction handler = this.handler;
        boolean flag = this.flag;
        String name = this.name;
        ComposerContext composer = (ComposerContext) context;
        ((Integer) flagsObj).getClass();
        switch (kind) {
            case 0:
                AvatarUiHelpers.AvatarCell(name, flag,handler,composer,ImportSupport.interleaveBits(1));
                return unit;
            case 1:
                AvatarUiHelpers.AvatarCell(name, flag,handler,composer,ImportSupport.interleaveBits(1));
                return unit;
            case 2:
                RecommendationScreens.renderImportHint(name, flag,handler,composer,ImportSupport.interleaveBits(1));
                return unit;

            default :
                RecommendationScreens.renderImportHint(name, flag,handler,composer,ImportSupport.interleaveBits(1));
                return unit;
        }
    }
}
