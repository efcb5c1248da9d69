package unnamed;

import androidx.compose.ui.graphics.vector.PathNode;

import java.util.ArrayList;
import java.util.List;

/**
 * Compose's ImageVector.Builder for the app's hand-written icons: the icon's name and sizes (dp and
 * viewport), then filled paths added one by one.
 */
public final class ImageVectorBuilder {
    public final String name;
    public final float width;
    public final float height;
    public final float viewportWidth;
    public final float viewportHeight;
    public final boolean autoMirror;
    private final List<List<PathNode>> paths = new ArrayList<>();
    private final List<Long> fills = new ArrayList<>();
    private final List<Float> alphas = new ArrayList<>();

    /** [defaults] marks the arguments left at their defaults (the tint). */
    public ImageVectorBuilder(String name, float width, float height, float viewportWidth, float viewportHeight, boolean autoMirror,
            int defaults) {
        this.name = name;
        this.width = width;
        this.height = height;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.autoMirror = autoMirror;
    }

    /**
     * Adds a path of [nodes] (Compose PathNodes, or the tree's {@link PathStep}s) filled with [fill], as
     * material icons' paths are: no stroke, butt caps, bevel joins.
     */
    public static void addPath(ImageVectorBuilder builder, List<?> nodes, SolidBrush fill, Object stroke, float fillAlpha, int strokeCap,
            int strokeJoin, float strokeMiter) {
        List<PathNode> path = new ArrayList<>(nodes.size());
        for (Object node : nodes) {
            path.add(node instanceof PathStep ? ((PathStep) node).node() : (PathNode) node);
        }
        builder.paths.add(path);
        builder.fills.add(fill.color);
        builder.alphas.add(fillAlpha);
    }

    public ImageVectorHolder build() {
        long[] fillColors = new long[fills.size()];
        float[] fillAlphas = new float[alphas.size()];
        for (int i = 0; i < fillColors.length; i++) {
            fillColors[i] = fills.get(i);
            fillAlphas[i] = alphas.get(i);
        }
        return new ImageVectorHolder(IconBridges.imageVector(name, width, height, viewportWidth, viewportHeight, autoMirror, paths,
                fillColors, fillAlphas));
    }
}
