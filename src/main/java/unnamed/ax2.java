package unnamed;

/** The target an image request delivers its drawable to (Coil's Target). */
public interface ax2 extends coil.target.Target {
}
