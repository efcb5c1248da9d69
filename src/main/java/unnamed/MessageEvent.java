package unnamed;

/** An event of the conversation socket, emitted on its event flow (e.g. a message's status changing). */
public abstract class MessageEvent {
}
