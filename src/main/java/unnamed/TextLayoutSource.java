package unnamed;

/** A text whose layout and coordinates the selection code asks for; either is null until the text is laid out and placed. */
public interface TextLayoutSource {
    LayoutResultHolder layoutResult();

    NodeCoordinates coordinates();
}
