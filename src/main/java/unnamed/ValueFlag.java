package unnamed;

public interface ValueFlag extends dt2 {
   /**
    * Implementations must report the flag themselves, since the interface gives no default.
    */
   boolean getEnabled();
}
