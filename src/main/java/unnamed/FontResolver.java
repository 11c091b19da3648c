package unnamed;

import android.graphics.Typeface;

/**
 * Resolves a font family at a weight and style to a typeface (the composition's font family
 * resolver). Platform families resolve by name; a FontList needs a loader (TypefaceResolver).
 */
public interface FontResolver {
    FontResolver PLATFORM = new FontResolver() {
    };

    default Typeface resolve(FontFamily family, int weight, boolean italic) {
        return (family == null ? FontFamily.DEFAULT : family).platformTypeface(weight, italic);
    }
}
