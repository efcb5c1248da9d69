/*
 * A key pairing a float size with an offset spec, using value equality on both.
 */
package unnamed;

public final class ValueKey {
    public OffsetSpec offset;
    public final Float size;

    public ValueKey(Float size, OffsetSpec offset) {
        this.size = size;
        this.offset = offset;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // size must be non-null here, because Float.equals is called on the other key's size.
        return (obj instanceof ValueKey) && ((ValueKey) obj).size.equals(this.size) && StringEquals.areEqual(((ValueKey) obj).offset, this.offset);
    }

    @Override
    public final int hashCode() {
        // offset can be reassigned and feeds into the hash, so changing it while the key sits in a
        // hash-based collection means that entry can no longer be found.
        int hash = StringFormat.hashStep(0, this.size.hashCode() * 31, 31);
        return this.offset.hashCode() + hash;
    }
}
