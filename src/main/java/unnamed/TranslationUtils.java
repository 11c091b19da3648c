/*
 * Reads the translated text value from a ViewTranslationResponse, using the platform's
 * "android:text" key for text translations.
 */
package unnamed;

import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationResponse;

public abstract class TranslationUtils {
    public static TranslationResponseValue getTranslatedText(ViewTranslationResponse viewTranslationResponse) {
        return viewTranslationResponse.getValue("android:text");
    }
}
