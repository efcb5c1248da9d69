/*
 * Checks fromWire on three wire enums: an exact name maps to its constant, matching is
 * case-sensitive ("soup" falls to OTHER), null gives StatisticsGranularity.DAY, and an unknown
 * FeelingLevel name yields null rather than a fallback.
 */
package top.belvira.eawa.data.dto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class WireEnumTest {
    @Test
    public void wireEnumsMapKnownValuesAndFallBack() {
        assertEquals(CategoryGroup.SOUP, CategoryGroup.Companion.fromWire("SOUP"));
        assertEquals(CategoryGroup.OTHER, CategoryGroup.Companion.fromWire("soup"));
        assertEquals(StatisticsGranularity.DAY, StatisticsGranularity.Companion.fromWire(null));
        assertEquals(FeelingLevel.GOOD, FeelingLevel.Companion.fromWire("GOOD"));
        assertNull(FeelingLevel.Companion.fromWire("AMAZING"));
    }
}
