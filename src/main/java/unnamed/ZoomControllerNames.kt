package unnamed

/** The gesture state a [ZoomController] reports; nothing in the tree reads a member of it. */
interface GestureState
