package unnamed;

import unnamed.jvm.PrefKey;

/** The keys of the home statistics cache: stats_&lt;owner&gt;_&lt;name&gt; (as EawaLocalStore.statKey). */
public final class StatsKeys {
    private StatsKeys() {
    }

    public static PrefKey statKey(String owner, String name) {
        return new PrefKey("stats_" + owner + "_" + name);
    }
}
