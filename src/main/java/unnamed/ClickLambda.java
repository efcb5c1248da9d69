package unnamed;

import androidx.compose.runtime.Composer;

/** The search field's clear-button content (kind 1, an AnimatedContent body): a close icon that runs onClick. */
@SuppressWarnings("rawtypes")
public final class ClickLambda extends LambdaBase implements kotlin.jvm.functions.Function4 {
    public final ClickAction onClick;
    public final int kind;

    public ClickLambda(ClickAction onClick, int kind) {
        super(4);
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object target, Object composer, Object changed) {
        RecordScreenBridges.recipeClearButton(() -> {
            onClick.invoke();
            return kotlin.Unit.INSTANCE;
        }, (Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
