package unnamed;

import unnamed.jvm.PrefKey;

/** The editor drafts' keys: a draft is stored under its own key ("recipe:&lt;id&gt;"), as LocalDraftStore does. */
public final class DraftRepository {
    private DraftRepository() {
    }

    public static PrefKey draftKey(String name) {
        return new PrefKey(name);
    }
}
