package unnamed;

/** The brush a BorderParams draws its border with. */
public interface BrushSpec {
}
