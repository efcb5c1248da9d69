package unnamed;

/** A lazy list's item content: (item scope, index, composer, changed). */
public interface du0 {
    Object o(Object scope, Object index, Object composer, Object changed);
}
