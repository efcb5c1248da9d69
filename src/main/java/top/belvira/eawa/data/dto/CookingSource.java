/*
 * Two constants, each pairing a wire string equal to its name with a display label. fromWire maps
 * a string back by a first-match scan of the entries and falls back to RECIPE_DETAIL rather than
 * to the first constant.
 */
package top.belvira.eawa.data.dto;

import java.util.Iterator;

import unnamed.StringEquals;
import unnamed.ViewModelScope;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;

public enum CookingSource {
    MENU("MENU", "EAWA 推荐"),
    RECIPE_DETAIL("RECIPE_DETAIL", "菜谱详情");

    /**
     * Captured once from values() and iterated by fromWire.
     */
    private static final EnumEntries $ENTRIES = ViewModelScope.enumEntriesOf(values());
    public static final Companion Companion = new Companion(null);
    private final String label;
    private final String wire;

    CookingSource(String wire, String label) {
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
         * For example, "MENU" gives MENU, and any other string, whether "RECIPE_DETAIL" or
         * unknown, gives RECIPE_DETAIL.
         */
        public final CookingSource fromWire(String wire) {
            Iterator<?> it = CookingSource.getEntries().iterator();
            CookingSource cookingSource;
            while (true) {
                if (!it.hasNext()) {
                    cookingSource = null;
                    break;
                }
                CookingSource cookingSource2 = (CookingSource) it.next();
                if (StringEquals.areEqual(cookingSource2.getWire(), wire)) {
                    cookingSource = cookingSource2;
                    break;
                }
            }
            CookingSource result = cookingSource;
            return result == null ? CookingSource.RECIPE_DETAIL : result;
        }
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
