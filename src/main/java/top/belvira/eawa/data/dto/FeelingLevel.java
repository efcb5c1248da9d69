/*
 * Four levels, each with a wire string and a display label. fromWire scans the entries for a
 * matching wire and, unlike the other wire enums here, yields null on no match, so callers must
 * handle null.
 */
package top.belvira.eawa.data.dto;

import java.util.Iterator;

import unnamed.StringEquals;
import unnamed.ViewModelScope;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;

public enum FeelingLevel {
    GREAT("GREAT", "很棒"),
    GOOD("GOOD", "还不错"),
    OK("OK", "一般"),
    CUSTOM("CUSTOM", "自定义");

    /**
     * getEntries and the public entries field both return this one list.
     */
    private static final EnumEntries $ENTRIES = ViewModelScope.enumEntriesOf(values());
    public static final Companion Companion = new Companion(null);
    private final String label;
    private final String wire;

    FeelingLevel(String wire, String label) {
        this.wire = wire;
        this.label = label;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getWire() {
        return this.wire;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultMarker) {
            this();
        }

        private Companion() {
        }

        /**
         * The loop variable doubles as the result: a break on a match keeps it, and running out
         * sets it to null. For example, "GOOD" gives GOOD and "BAD" gives null.
         */
        public final FeelingLevel fromWire(String wire) {
            Object next;
            Iterator<?> it = FeelingLevel.getEntries().iterator();
            while (true) {
                if (!it.hasNext()) {
                    next = null;
                    break;
                }
                next = it.next();
                if (StringEquals.areEqual(((FeelingLevel) next).getWire(), wire)) {
                    break;
                }
            }
            return (FeelingLevel) next;
        }
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /** The constants in order (Kotlin's entries), as the feeling row iterates them. */
    public static final EnumEntries entries = $ENTRIES;
}
