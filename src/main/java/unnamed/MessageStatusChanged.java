/*
 * Event reporting that the message with a given uuid moved to a new status, with an optional
 * sequence number. Equality, hashing and the string form use all three fields. status is compared
 * by identity, and a null seq counts as hash 0.
 */
package unnamed;

public final class MessageStatusChanged extends MessageEvent {
    public final Long seq;
    public final MessageStatus status;
    public final String uuid;

    public MessageStatusChanged(String uuid, MessageStatus status, Long l) {
        // A null uuid fails here with a NullPointerException, which hashCode relies on.
        uuid.getClass();
        this.uuid = uuid;
        this.status = status;
        this.seq = l;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MessageStatusChanged)) {
            return false;
        }
        MessageStatusChanged messageStatusChanged = (MessageStatusChanged) other;
        return StringEquals.equal(this.uuid, messageStatusChanged.uuid) && this.status == messageStatusChanged.status && StringEquals.equal(this.seq, messageStatusChanged.seq);
    }

    @Override
    public final int hashCode() {
        int iHashCode = ((this.uuid.hashCode() * 31) + this.status.hashCode()) * 31;
        Long l = this.seq;
        return iHashCode + (l == null ? 0 : l.hashCode());
    }

    @Override
    public final String toString() {
        return "MessageStatusChanged(uuid=" + this.uuid + ", status=" + this.status + ", seq=" + this.seq + ")";
    }
}
