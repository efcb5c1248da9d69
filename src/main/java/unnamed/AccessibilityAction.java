/*
 * Immutable pairing of a label and an action with value equality: two instances are equal when
 * Objects2.equal holds for both their labels and their actions, and the hash and text form are
 * built from the same two fields.
 */
package unnamed;

public final class AccessibilityAction {
    public final AccessAction action;
    public final String label;

    public AccessibilityAction(String label, AccessAction action) {
        this.label = label;
        this.action = action;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccessibilityAction)) {
            return false;
        }
        AccessibilityAction accessibilityAction = (AccessibilityAction) obj;
        String str = accessibilityAction.label;
        return Objects2.equal(this.label, str) && Objects2.equal(this.action, accessibilityAction.action);
    }

    public final int hashCode() {
        String str = this.label;
        // The hash is 31 times the label hash plus the action hash, with a null field counting as
        // 0; for example, both fields null gives 0.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        AccessAction action = this.action;
        return hashCode + (action != null ? action.hashCode() : 0);
    }

    public final String toString() {
        return "AccessibilityAction(label=" + this.label + ", action=" + this.action + ")";
    }
}
