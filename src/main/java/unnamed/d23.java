package unnamed;

/** How an image request's result is brought on screen (Coil's Transition.Factory). */
public interface d23 extends coil.transition.Transition.Factory {
}
