/*
 * Chooses a badge label for a recipe summary, where a running import takes precedence over draft
 * status.
 */
package top.belvira.eawa.data.dto;

import unnamed.StringEquals;

public final class RecipeSummaryDtoKt {
    /**
     * A summary that is both RUNNING and DRAFT gets the recognizing badge, and any other
     * combination returns null.
     */
    public static final String draftBadge(RecipeSummary recipeSummary) {
        if (StringEquals.areEqual(recipeSummary.getImportState(), "RUNNING")) {
            return "识别中";
        }
        if (StringEquals.areEqual(recipeSummary.getStatus(), "DRAFT")) {
            return "草稿";
        }
        return null;
    }
}
