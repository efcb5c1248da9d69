package unnamed;

/** Where an image request takes the size to load at (Coil's SizeResolver). */
public interface eq2 extends coil.size.SizeResolver {
}
