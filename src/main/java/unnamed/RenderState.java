package unnamed;

public final class RenderState {
    public final Timer cache;
    public final ImportManager owner;

    public RenderState(ImportManager importManager) {
        this.owner = importManager;
        // Each instance creates its own Timer(0) cache.
        this.cache = new Timer(0);
    }
}
