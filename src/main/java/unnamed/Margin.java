package unnamed;

/** A widget margin element: the click normalisation keeps it outside the clickable box. */
public final class Margin implements ModifierElement {
}
