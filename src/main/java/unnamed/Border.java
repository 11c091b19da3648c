package unnamed;

/** A widget border element: the click normalisation keeps it outside the clickable box. */
public final class Border implements ModifierElement {
}
