package unnamed;

/** How far, in pixels, a touch may miss a line and still hit it. */
public interface HitSlop {
    float slop();
}
