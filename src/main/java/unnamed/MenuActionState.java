package unnamed;

/** Where a menu's cooking plan stands, as its card's button shows it (by ordinal). */
public enum MenuActionState {
    /** Not accepted: "接受菜单". */
    IDLE,
    /** Being accepted. */
    SUBMITTING,
    /** Accepted, still cancellable. */
    ACCEPTED,
    /** Accepted and started: no longer cancellable. */
    STARTED,
    /** Cooked: can be cooked again. */
    COMPLETED,
    /** The plans are being cancelled. */
    CANCELLING
}
