/*
 * Three outcomes a visitor returns to control how a traversal proceeds.
 */
package unnamed;

public enum TraversalControl {
    ContinueTraversal,
    SkipSubtreeAndContinueTraversal,
    CancelTraversal;
}
