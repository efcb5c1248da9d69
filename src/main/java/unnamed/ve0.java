package unnamed;

/** The scope of a disposable effect (DisposableEffectScope). */
public class ve0 {
}
