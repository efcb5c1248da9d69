package unnamed;

/** How DashedStrokeEffect fits its dashes to a span: Resize stretches them to end on a dash, Fixed keeps 4 and 2. */
public enum DashMode {
    Resize,
    Fixed
}
