/*
 * Sums the count of every source bucket in a statistics overview response; an empty sources list
 * gives 0, and a null response throws.
 */
package top.belvira.eawa.data.dto;

import java.util.Iterator;

public final class StatisticsOverviewDtoKt {
    public static final int windowRecordCount(StatisticsOverviewResponse statisticsOverviewResponse) {
        statisticsOverviewResponse.getClass();
        Iterator<SourceCountBucket> it = statisticsOverviewResponse.getSources().iterator();
        int sum = 0;
        while (it.hasNext()) {
            sum += it.next().getCount();
        }
        return sum;
    }
}
