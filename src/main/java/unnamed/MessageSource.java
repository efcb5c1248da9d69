package unnamed;

/** Who wrote a chat message, as the message list reads it. */
public enum MessageSource {
    USER,
    AI
}
