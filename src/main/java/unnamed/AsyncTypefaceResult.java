/*
 * Wraps a single result object as a value whose equality, hash and text form all come from that
 * object.
 */
package unnamed;

public final class AsyncTypefaceResult {
    public final Object result;

    public AsyncTypefaceResult(Object obj) {
        this.result = obj;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof AsyncTypefaceResult other)) {
            return false;
        }
        return StringEquals.areEqual(result, other.result);
    }

    @Override
    public int hashCode() {
        Object obj = result;
        // A null result hashes to 0 instead of throwing.
        if (obj == null) {
            return 0;
        }
        return obj.hashCode();
    }

    @Override
    public String toString() {
        return "AsyncTypefaceResult(result=" + result + ")";
    }
}
