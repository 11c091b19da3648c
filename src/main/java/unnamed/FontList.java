package unnamed;

import java.util.List;

/** A font family made of fonts (FontEntry), matched by weight when resolved. */
public final class FontList extends FontFamily {
    public final List fonts;

    public FontList(List fonts) {
        super(null);
        this.fonts = fonts;
    }
}
