package unnamed;

import android.graphics.Typeface;

/**
 * A font family. A named family is a platform family ("sans-serif", "monospace",
 * "sans-serif-condensed"...); null names the default family. FontList holds fonts of its own
 * and is resolved by the font loader. The other family names are interfaces this implements.
 */
public class FontFamily implements FontFamilyRef, FontSource, FontFace, FontFamilySpec, FontSet, FontFamilyMarker, CustomFontFamily {
    public static final FontFamily DEFAULT = new PlatformDefaultSource();
    public static final FontFamily SANS_SERIF = new FontFamily("sans-serif");
    public static final FontFamily SERIF = new FontFamily("serif");
    public static final FontFamily MONOSPACE = new FontFamily("monospace");
    public static final FontFamily CONDENSED = new FontFamily("sans-serif-condensed");

    public final String name;

    public FontFamily(String name) {
        this.name = name;
    }

    /** The platform typeface of this family at the weight, italic or upright. */
    public Typeface platformTypeface(int weight, boolean italic) {
        Typeface base = this.name == null ? Typeface.DEFAULT : Typeface.create(this.name, Typeface.NORMAL);
        return Typeface.create(base, Math.max(1, Math.min(1000, weight)), italic);
    }

    @Override
    public String toString() {
        return this.name == null ? "FontFamily.Default" : "FontFamily(" + this.name + ')';
    }
}
