package unnamed;

/** The item indexes a lazy list section last built its items for (none yet: Integer.MAX_VALUE). */
public final class ListState {
    public MutableIntHolder cachedStart;
    public MutableIntHolder cachedEnd;
}
