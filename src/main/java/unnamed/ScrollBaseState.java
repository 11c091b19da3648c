/*
 * Declares an empty abstract subclass of NalUtil that adds no members.
 */
package unnamed;

public abstract class ScrollBaseState extends NalUtil {}
