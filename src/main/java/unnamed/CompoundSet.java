/*
 * Groups the four CompoundBuilder styles a link uses into one TextLinkStyles value; the
 * constructor sets each once and callers read them directly through the public final fields.
 */
package unnamed;

/** A link's styles: plain, focused, hovered and pressed. */
public final class CompoundSet implements TextLinkStyles {
    public final CompoundBuilder style;
    public final CompoundBuilder focused;
    public final CompoundBuilder hovered;
    public final CompoundBuilder pressed;

    public CompoundSet(CompoundBuilder style, CompoundBuilder focused, CompoundBuilder hovered, CompoundBuilder pressed) {
        this.style = style;
        this.focused = focused;
        this.hovered = hovered;
        this.pressed = pressed;
    }
}
