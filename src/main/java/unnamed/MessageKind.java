package unnamed;

/** A chat message's kind, as the message list reads it: a text or a recommended menu. */
public enum MessageKind {
    TEXT,
    MENU
}
