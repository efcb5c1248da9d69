package unnamed;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Helpers over a chat's message list. */
public final class MessageLists {
    private MessageLists() {
    }

    /** The ids of the messages, in list order. */
    public static Set<String> toIdSet(List<MessageItem> messages) {
        LinkedHashSet<String> ids = new LinkedHashSet<>();
        for (MessageItem message : messages) {
            ids.add(message.getId());
        }
        return ids;
    }
}
