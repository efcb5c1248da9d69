/*
 * Error type carrying only a message, passed on to ErrorBase.
 */
package unnamed;

public final class ParseFailure extends ErrorBase {
    public ParseFailure(String str) {
        super(str);
    }
}
