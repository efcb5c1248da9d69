/*
 * Six category groups, each pairing a wire string equal to its constant name with a display label.
 * The companion's fromWire maps a string back to a constant by scanning the entries in declaration
 * order, and falls back to OTHER.
 */
package top.belvira.eawa.data.dto;

import java.util.Iterator;

import unnamed.StringEquals;
import unnamed.ViewModelScope;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;

public enum CategoryGroup {
    MEAT("MEAT", "荤菜"),
    VEGETABLE("VEGETABLE", "素菜"),
    COLD_DISH("COLD_DISH", "凉菜"),
    SOUP("SOUP", "汤羹"),
    STAPLE("STAPLE", "主食面点"),
    OTHER("OTHER", "其它");

    /**
     * Captured once from values(). fromWire iterates this shared list.
     */
    private static final EnumEntries $ENTRIES = ViewModelScope.enumEntriesOf(values());
    public static final Companion Companion = new Companion(null);
    private final String label;
    private final String wire;

    /**
     * The parameters are in wire-then-label order, matching how each constant passes its two
     * strings.
     */
    CategoryGroup(String wire, String label) {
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
         * Returns the first entry whose wire equals the argument. For example, "MEAT" returns
         * MEAT, and a string that matches no wire returns OTHER.
         */
        public final CategoryGroup fromWire(String wire) {
            Iterator<?> it = CategoryGroup.getEntries().iterator();
            CategoryGroup categoryGroup;
            while (true) {
                if (!it.hasNext()) {
                    categoryGroup = null;
                    break;
                }
                CategoryGroup next = (CategoryGroup) it.next();
                if (StringEquals.areEqual(next.getWire(), wire)) {
                    categoryGroup = next;
                    break;
                }
            }
            CategoryGroup result = categoryGroup;
            return result == null ? CategoryGroup.OTHER : result;
        }
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
