package unnamed;

/** An item the tree's lists pass around by its id (a menu's dish by its recipe id, a list row). */
public class IdHolder {
    public final long id;

    public IdHolder(long id) {
        this.id = id;
    }
}
