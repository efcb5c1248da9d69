/*
 * Holds the four spice-level wire codes, and labelOf maps each one to its Chinese display label; a
 * null or unrecognised code gives null rather than a default label.
 */
package top.belvira.eawa.data.dto;

public final class SpiceLevel {
    public static final int $stable = 0;
    public static final SpiceLevel INSTANCE = new SpiceLevel();
    public static final String HOT = "HOT";
    public static final String MEDIUM = "MEDIUM";
    public static final String MILD = "MILD";
    public static final String NONE = "NONE";

    private SpiceLevel() {
    }

    public final String labelOf(String code) {
        if (code != null) {
            switch (code) {
                case "NONE":
                    return "不辣";
                case "MILD":
                    return "微辣";
                case "MEDIUM":
                    return "中辣";
                case "HOT":
                    return "重辣";
                default:
                    // Matching is case-sensitive, so "hot" returns null.
                    return null;
            }
        }
        return null;
    }
}
