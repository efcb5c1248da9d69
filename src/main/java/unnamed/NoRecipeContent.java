package unnamed;

/** The page or photos held no recipe text that could be read. */
public final class NoRecipeContent implements ImportFailure {
    public static final NoRecipeContent INSTANCE = new NoRecipeContent();

    private NoRecipeContent() {
    }

    @Override
    public String toString() {
        return "NoRecipeContent";
    }
}
