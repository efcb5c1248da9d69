package unnamed;

import java.util.function.Consumer;

/** Who is told when a back-stack entry's transition is complete (ComposeNavigator.onTransitionComplete). */
public interface Subscription {
    Consumer handler();
}
