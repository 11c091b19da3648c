package unnamed;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.fonts.Font;

/**
 * Makes a platform Font for a font request (ApiSystemFontLoader: "systemfont://<family>" uris),
 * and finds the Font a typeface draws with by shaping a space in it.
 */
public abstract class FontExtractor {
    public abstract Font createFont(FontRequest request);

    public static Font fromTypeface(Typeface typeface) {
        Paint paint = new Paint();
        paint.setTypeface(typeface);
        return FontJobHelpers.getFont(FontJobHelpers.shapeSpace(paint));
    }
}
