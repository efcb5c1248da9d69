/*
 * Holds an optional conversation id and a new-session flag, with value equality, hashing and a
 * readable toString. The mask constructor drops whichever fields are marked absent.
 */
package unnamed;

import top.belvira.eawa.data.websocket.JoinPayload$Companion;

public final class JoinPayload {
    public static final JoinPayload$Companion Companion = new JoinPayload$Companion();
    public final String conversationId;
    public final boolean newSession;

    /**
     * Bit 1 of seen marks conversationId present and bit 2 marks newSession present; absent fields
     * become null or false. For example, seen = 2 gives a null id and the passed flag.
     */
    public JoinPayload(int seen, String conversationId, boolean newSession) {
        this.conversationId = (seen & 1) == 0 ? null : conversationId;
        if ((seen & 2) == 0) {
            this.newSession = false;
            return;
        }

        this.newSession = newSession;
    }

    @Override
    public final String toString() {
        return "JoinPayload(conversationId=" + this.conversationId + ", newSession=" + this.newSession + ")";
    }

    @Override
    public final int hashCode() {
        String conversationId = this.conversationId;
        // A null id contributes 0, so (null, true) hashes to Boolean.hashCode(true).
        int result = (conversationId == null ? 0 : conversationId.hashCode()) * 31;
        return Boolean.hashCode(this.newSession) + result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof JoinPayload)) {
                return false;
            } else {
                JoinPayload payload = (JoinPayload)other;
                // The ids are compared null-aware before the flags.
                if (!StringEquals.areEqual(this.conversationId, payload.conversationId)) {
                    return false;
                } else {
                    return this.newSession == payload.newSession;
                }
            }
        } else {
            return true;
        }
    }

    public JoinPayload(String conversationId, boolean newSession) {
        this.conversationId = conversationId;
        this.newSession = newSession;
    }

    /**
     * Defaults to no conversation and false.
     */
    public JoinPayload() {
        this(null, false);
    }
}
