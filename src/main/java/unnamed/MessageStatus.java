package unnamed;

/** Where a queued client message stands: written to the socket, or stored by the server (acked). */
public enum MessageStatus {
    Sending,
    Acked
}
