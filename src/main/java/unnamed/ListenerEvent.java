package unnamed;

/** One event handed to a Listener. */
public class ListenerEvent {
}
