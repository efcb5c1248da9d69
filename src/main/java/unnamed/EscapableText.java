/*
 * Primitive value holding text plus a flag that makes toString print it quoted. getContent always
 * returns the raw text, and equality and hashing cover both the text and the flag.
 */
package unnamed;

public final class EscapableText extends PrimitiveValue {
    public final boolean escaped;
    public final String text;

    public EscapableText(String text, boolean escaped) {
        this.escaped = escaped;
        // Calling toString on the argument throws NullPointerException when text is null, so null
        // never reaches the field.
        this.text = text.toString();
    }

    @Override
    public final String getContent() {
        return this.text;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            // The exact class is compared, so an instance of any other class never equals this
            // one.
            if (other != null && EscapableText.class == other.getClass()) {
                EscapableText escapableText = (EscapableText) other;
                if (this.escaped == escapableText.escaped && StringEquals.areEqual(this.text, escapableText.text)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the same text hashes 31 × 6
        // = 186 apart depending on the flag.
        return this.text.hashCode() + (Boolean.hashCode(this.escaped) * 31);
    }

    public final String toString() {
        // Only toString depends on the flag: escaped text goes through StringQuoting.appendQuoted,
        // and unescaped text prints as stored.
        if (this.escaped) {
            StringBuilder sb = new StringBuilder();
            StringQuoting.appendQuoted(sb, this.text);
            return sb.toString();
        }
        return this.text;
    }
}
