package unnamed;

/**
 * Where a menu's cooking plans stand, as the chat view model keeps them per menu id; the menu card's button shows
 * them by ordinal (MenuActionState).
 */
public enum SubmitState {
    /** Not accepted. */
    IDLE,
    /** Being accepted. */
    SUBMITTING,
    /** Accepted, still cancellable. */
    ACCEPTED,
    /** Accepted and shared with a plan already under way: no longer cancellable. */
    ACCEPTED_SHARED,
    /** Cooked: can be cooked again. */
    DONE,
    /** The plans are being cancelled. */
    CANCELLING
}
