package unnamed;

/** An entry of a node sequence: the elements lastElement keeps (the others are skipped). */
public interface SequenceNode {
}
