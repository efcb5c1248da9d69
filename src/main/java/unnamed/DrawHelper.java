package unnamed;

/** Compose's packing of a text size: its unit type and its float in one long. */
public final class DrawHelper {
    private DrawHelper() {
    }

    /**
     * The float's raw bits in the low 32 bits and the unit type (which has its low 32 bits clear) above
     * them, as Compose's TextUnit packs them.
     */
    public static long packFloatBits(float value, long unitType) {
        return unitType | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }

    /** Modifier.pointerInput(key, handler): the drags on a selection handle. */
    public static UiModifier pointerModifier(Object key, androidx.compose.ui.input.pointer.PointerInputEventHandler handler) {
        return UiModifier.of(SelectionHandleBridges.pointerModifier(key, handler));
    }

    /** A restart block's changed flags (Compose's updateChangedFlags). */
    public static int interleaveBits(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
