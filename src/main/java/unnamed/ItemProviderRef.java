package unnamed;

import kotlin.jvm.functions.Function0;

/** A lazy list section's item provider, read afresh on each call (a property reference to the provider state). */
public abstract class ItemProviderRef implements Function0<Object> {
    /** The section's current items. */
    public SectionContent provider() {
        return (SectionContent) invoke();
    }
}
