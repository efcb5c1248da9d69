package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of renderAiTextBubble (kind 2 from its blank-text return, 3 from its end). */
@SuppressWarnings("rawtypes")
public final class TextBubbleRestartLambda extends LambdaBase implements Function2 {
    private final String text;
    private final boolean showImportLink;
    private final Action0 onImport;
    private final int changed;
    private final int kind;

    public TextBubbleRestartLambda(String text, boolean showImportLink, Action0 onImport, int changed, int kind) {
        super(2);
        this.text = text;
        this.showImportLink = showImportLink;
        this.onImport = onImport;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        RecommendationScreens.renderAiTextBubble(this.text, this.showImportLink, this.onImport, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
