package unnamed;

/** What a text field lays its text out with (TextDelegate): the style, the density and the font resolver. */
public final class TextDelegate {
    public final Object style;
    public final Object density;
    public final Object fontFamilyResolver;

    public TextDelegate(Object style, Object density, Object fontFamilyResolver) {
        this.style = style;
        this.density = density;
        this.fontFamilyResolver = fontFamilyResolver;
    }
}
