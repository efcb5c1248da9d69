package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.List;
import java.util.Map;

/** Restart block of renderRecommendList (its two changed words each get the restart bit treatment). */
@SuppressWarnings("rawtypes")
public final class ChatListRestartLambda extends LambdaBase implements Function2 {
    private final List recs;
    private final boolean hasMore;
    private final Action0 onClose;
    private final Map menuErrors;
    private final String draftAccepted;
    private final Action1 onLoad;
    private final Action1 onMore;
    private final Action0 onRetry;
    private final Action1 onOpen;
    private final Action1 onDismiss;
    private final Action1 onBack;
    private final Action1 onClearError;
    private final Action0 onSecond;
    private final int changed;
    private final int changed1;

    public ChatListRestartLambda(List recs, boolean hasMore, Action0 onClose, Map menuErrors, String draftAccepted, Action1 onLoad, Action1 onMore, Action0 onRetry, Action1 onOpen, Action1 onDismiss, Action1 onBack, Action1 onClearError, Action0 onSecond, int changed, int changed1) {
        super(2);
        this.recs = recs;
        this.hasMore = hasMore;
        this.onClose = onClose;
        this.menuErrors = menuErrors;
        this.draftAccepted = draftAccepted;
        this.onLoad = onLoad;
        this.onMore = onMore;
        this.onRetry = onRetry;
        this.onOpen = onOpen;
        this.onDismiss = onDismiss;
        this.onBack = onBack;
        this.onClearError = onClearError;
        this.onSecond = onSecond;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        RecommendationScreens.renderRecommendList(this.recs, this.hasMore, this.onClose, this.menuErrors, this.draftAccepted,
                this.onLoad, this.onMore, this.onRetry, this.onOpen, this.onDismiss, this.onBack, this.onClearError, this.onSecond,
                composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1));
        return Unit.INSTANCE;
    }
}
