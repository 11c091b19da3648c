/*
 * Resolves a font request whose URI uses the "systemfont" scheme into a platform Font. The URI
 * authority is taken as a family name and looked up with Typeface.create. The typeface is
 * converted through FontExtractor.fromTypeface and given the request's variation settings when any
 * are set. Every other outcome, including another scheme, returns null.
 */
package unnamed;

import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.util.Objects;

public final class ApiSystemFontLoader extends FontExtractor {

   @Override
   public final Font createFont(FontRequest request) {
      Uri uri = request.uri;
      // Only the systemfont scheme carries a family name; any other scheme leaves familyName null
      // and falls through to the final return null.
      boolean systemFont = Objects.equals(uri.getScheme(), "systemfont");
      String variationSettings = request.variationSettings;
      String familyName;
      if (systemFont) {
         familyName = uri.getAuthority();
      } else {
         familyName = null;
      }

      if (familyName != null) {
         Typeface typeface = Typeface.create(familyName, 0);
         Typeface defaultTypeface = Typeface.create(Typeface.DEFAULT, 0);
         // an unknown family resolves to the default typeface
         if (typeface == null || typeface.equals(defaultTypeface)) {
            typeface = null;
         }

         if (typeface != null) {
            Font font = FontExtractor.fromTypeface(typeface);
            if (font != null) {
               if (TextUtils.isEmpty(variationSettings)) {
                  return font;
               }

               // Font.Builder starts from the found font and applies the variation string. A
               // failure to build is logged and yields null rather than the font without
               // variations.
               try {
                  return new Font.Builder(font).setFontVariationSettings(variationSettings).build();
               } catch (IOException e) {
                  Log.e("TypefaceCompatApi31Impl", "Failed to clone Font instance. Fall back to provider font.");
                  return null;
               }
            }
         }
      }

      return null;
   }
}
