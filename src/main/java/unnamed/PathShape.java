package unnamed;

/** An outline or path image a DrawScope draws (drawOutline, drawImageRect). */
public interface PathShape {
}
