package unnamed

/** What a [ViewFactory] builds from a view and a density; nothing in the tree reads a member of it. */
interface j22
