/*
 * Lists the statistics granularities, each carrying the string used for it on the wire. The
 * companion's fromWire turns such a string back into a constant by scanning the entries in
 * declaration order.
 */
package top.belvira.eawa.data.dto;

import java.util.Iterator;

import unnamed.StringEquals;
import unnamed.ViewModelScope;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;

public enum StatisticsGranularity {
    DAY("DAY"),
    WEEK("WEEK"),
    MONTH("MONTH");

    /**
     * Cached entry list that fromWire iterates.
     */
    private static final EnumEntries $ENTRIES = ViewModelScope.enumEntries(values());
    public static final Companion Companion = new Companion(null);
    private final String wire;

    StatisticsGranularity(String str) {
        this.wire = str;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getWire() {
        return this.wire;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        /** Unknown wire values fall back to DAY. */
        public final StatisticsGranularity fromWire(String str) {
            // Matching is exact and case-sensitive, so "day" or null also ends in DAY once all
            // three entries have been checked.
            Iterator<StatisticsGranularity> it = StatisticsGranularity.getEntries().iterator();
            while (true) {
                if (!it.hasNext()) {
                    return StatisticsGranularity.DAY;
                }
                Object next = it.next();
                if (StringEquals.areEqual(((StatisticsGranularity) next).getWire(), str)) {
                    return (StatisticsGranularity) next;
                }
            }
        }
    }
}
