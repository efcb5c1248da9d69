/*
 * Severity levels declared from DEBUG up to ERROR, with NONE last.
 */
package unnamed;

public enum LogLevel {
    DEBUG,
    INFO,
    WARNING,
    ERROR,
    NONE
}
