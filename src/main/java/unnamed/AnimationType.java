package unnamed;

/**
 * How a lazy value is made when several threads ask for it (Kotlin's LazyThreadSafetyMode): SYNCHRONIZED
 * under a lock, PUBLICATION by whichever computation publishes first, NONE without any guard.
 */
public enum AnimationType {
    SYNCHRONIZED,
    PUBLICATION,
    NONE
}
