package unnamed;

/** A JSON primitive (string, number, boolean or null literal): its content is the literal's text. */
public abstract class PrimitiveValue extends JsonElement {
    public abstract String getContent();
}
