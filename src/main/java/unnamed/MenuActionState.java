package unnamed;

/** Where a menu's cooking plan stands, as its card's button shows it (by ordinal; the same order as SubmitState). */
public enum MenuActionState {
    /** Not accepted: "接受菜单". */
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
    CANCELLING;

    /** The button's state for the view model's [state]. */
    public static MenuActionState of(SubmitState state) {
        return values()[state.ordinal()];
    }
}
