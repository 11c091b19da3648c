package unnamed;

/**
 * A widget (Glance) image element made while normalizing a clickable: key its modifier, value
 * what it shows or runs, kind its content scale, parent its colour filter.
 */
public final class Element {
    public Object key;
    public Object value;
    public int kind;
    public Object parent;
}
