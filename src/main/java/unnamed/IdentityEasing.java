package unnamed;

/**
 * Returns its input unchanged, so 0.25 maps to 0.25.
 */
public final class IdentityEasing implements ImportState {
    @Override // ImportState
    public final float transform(float value) {
        return value;
    }
}
