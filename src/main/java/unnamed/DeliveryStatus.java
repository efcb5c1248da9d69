package unnamed;

/** Where a user message stands: sending, delivered, undelivered (tap to resend) or nothing generated for it. */
public enum DeliveryStatus {
    SENDING,
    DELIVERED,
    UNDELIVERED,
    NOT_GENERATED
}
