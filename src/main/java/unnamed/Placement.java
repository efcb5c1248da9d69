/*
 * Three exclusive placement states; the enum itself carries no behaviour.
 */
package unnamed;

public enum Placement {
    IsPlacedInLookahead,
    IsPlacedInApproach,
    IsNotPlaced
}
