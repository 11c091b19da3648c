/*
 * Marker interface that extends ScrollableContainer and adds no members.
 */
package unnamed;

public interface SnapScrollable extends ScrollableContainer {}
