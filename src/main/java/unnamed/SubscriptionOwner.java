package unnamed;

import java.util.function.Consumer;

/** A {@link Subscription} over a handler of completed entries. */
public final class SubscriptionOwner implements Subscription {
    private final Consumer handler;

    public SubscriptionOwner(Consumer handler) {
        this.handler = handler;
    }

    @Override
    public Consumer handler() {
        return handler;
    }
}
