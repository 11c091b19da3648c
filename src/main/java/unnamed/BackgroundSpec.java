package unnamed;

/** A Glance background modifier element (its colour or image goes on the view's background). */
public interface BackgroundSpec extends ModifierElement {
}
