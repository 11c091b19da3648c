package unnamed;

/** Another name of the font family (FontFamily implements it). */
public interface FontFamilyMarker {
}
