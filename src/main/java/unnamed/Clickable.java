package unnamed;

/** A Glance clickable modifier element: an action to run (ClickableAction) or a group marker (ClickableGroup). */
public interface Clickable extends ModifierElement {
}
