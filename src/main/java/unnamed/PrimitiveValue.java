package unnamed;

/** A JSON primitive (string, number, boolean or null literal): its content is the literal's text. */
public abstract class PrimitiveValue {
    public abstract String getContent();
}
