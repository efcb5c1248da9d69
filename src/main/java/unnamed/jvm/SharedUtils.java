package unnamed.jvm;

/**
 * A draw style (Compose's DrawStyle: fill or stroke) under the name DrawScope gives it; in package unnamed,
 * SharedUtils is the tree's merged helpers and fling strategy.
 */
public abstract class SharedUtils {
}
