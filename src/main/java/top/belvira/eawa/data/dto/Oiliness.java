/*
 * Singleton that holds three oil-level codes and maps each code to its display label.
 */
package top.belvira.eawa.data.dto;

public final class Oiliness {
    public static final int $stable = 0;
    public static final Oiliness INSTANCE = new Oiliness();
    public static final String LIGHT = "LIGHT";
    public static final String MEDIUM = "MEDIUM";
    public static final String HEAVY = "HEAVY";

    private Oiliness() {
    }

    /**
     * A null or unknown code returns null. The hash comparison only narrows the candidate and
     * equals confirms it, so a different string with a colliding hash still returns null.
     */
    public final String labelOf(String code) {
        if (code == null) {
            return null;
        }
        int hashCode = code.hashCode();
        if (hashCode != 68614311) {
            if (hashCode != 72432886) {
                if (hashCode == -2024701067 && code.equals("MEDIUM")) {
                    return "适中";
                }
            } else if (code.equals("LIGHT")) {
                return "清淡";
            }
        } else if (code.equals("HEAVY")) {
            return "重油";
        }
        return null;
    }
}
