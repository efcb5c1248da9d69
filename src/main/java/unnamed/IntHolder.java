/*
 * Immutable single-int value, typed as a RecipeUiUtils.
 */
package unnamed;

public final class IntHolder extends RecipeUiUtils {
   public final int value;

   public IntHolder(int value) {
      this.value = value;
   }
}
