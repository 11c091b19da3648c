package unnamed;

/** A Glance clickable that only marks its view as one click target (its children's clicks stay theirs). */
public final class ClickableGroup implements Clickable {
}
