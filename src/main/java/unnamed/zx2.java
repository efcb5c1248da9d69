package unnamed;

/** The target a pair of gesture detectors (m32) runs against, under the tree's name; its members are not called here. */
public interface zx2 {
}
