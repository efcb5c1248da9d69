/*
 * Marker interface that adds no members to ProtoMessage.
 */
package unnamed;

public interface MessageHolder extends ProtoMessage {}
