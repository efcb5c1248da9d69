/*
 * Singleton of string constants for a recipe's status, its import state, and the two badge labels,
 * whose values draftBadge returns.
 */
package top.belvira.eawa.data.dto;

public final class RecipeDraftStatus {
    public static final String BADGE_DRAFT = "草稿";
    public static final String BADGE_RECOGNIZING = "识别中";
    public static final String IMPORT_STATE_FAILED = "FAILED";
    public static final String IMPORT_STATE_RUNNING = "RUNNING";
    public static final String IMPORT_STATE_SUCCEEDED = "SUCCEEDED";
    public static final String STATUS_DRAFT = "DRAFT";
    public static final String STATUS_PUBLISHED = "PUBLISHED";
    public static final RecipeDraftStatus INSTANCE = new RecipeDraftStatus();
    public static final int $stable = 0;

    private RecipeDraftStatus() {
    }
}
