package unnamed

/** The back-off policy that a Throttle is built with. */
class BackoffPolicy
