/*
 * Abstract type extending ComposeHelpers with no members of its own.
 */
package unnamed;

public abstract class BaseStateHolder extends ComposeHelpers {}
