package unnamed;

/**
 * Mutable pair of timers; both stay null until assigned.
 */
public final class Endpoints {
   public Timer start;
   public Timer end;
}
