package unnamed

/** A limit of requests at once (permits) with its back-off policy. */
class Throttle(val permits: Int, val policy: BackoffPolicy)
