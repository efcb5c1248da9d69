/*
 * A four-argument callback bound to a receiver. Each call unboxes three ints and a boolean and
 * hands them to updateDraft on the RecipeEditorViewModel receiver, inside a SpanRangeMapper that
 * takes the boolean first. kind sets the mapper's last argument: 0 for kind 0 and 1 for any other
 * kind.
 */
package unnamed;

import kotlin.Unit;

public final class ViewStateCallback extends CoroutineBase implements FunctionN {
    public final int kind;

    public ViewStateCallback(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int kind) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object receiver = this.receiver;
        switch (kind) {
            case 0: {
                // The first three arguments must be Numbers and the fourth a Boolean. Other types
                // throw ClassCastException, and a null throws NullPointerException on unboxing.
                int p0 = ((Number) first).intValue();
                int p1 = ((Number) second).intValue();
                int p2 = ((Number) third).intValue();
                boolean p3 = (Boolean) fourth;
                RecipeEditorViewModel recipeEditorViewModel = (RecipeEditorViewModel) receiver;
                // The fourth argument moves to the front, followed by the three ints in order.
                recipeEditorViewModel.updateDraft(new SpanRangeMapper(p3, p0, p1, p2, 0));
                return unit;
            }
            // Any kind other than 0 lands here, so an unknown kind behaves like kind 1.
            default: {
                int p02 = ((Number) first).intValue();
                int p12 = ((Number) second).intValue();
                int p22 = ((Number) third).intValue();
                boolean p32 = (Boolean) fourth;
                RecipeEditorViewModel recipeEditorViewModel2 = (RecipeEditorViewModel) receiver;
                recipeEditorViewModel2.updateDraft(new SpanRangeMapper(p32, p02, p12, p22, 1));
                return unit;
            }
        }
    }
}
