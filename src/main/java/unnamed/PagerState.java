package unnamed;

/** The pager an AnimatedLayoutNode currently follows. */
public interface PagerState {
}
