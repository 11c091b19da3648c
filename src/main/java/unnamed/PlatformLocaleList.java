/*
 * Wraps an Android LocaleList in one final field set at construction.
 */
package unnamed;

import android.os.LocaleList;

/** The platform's locale list. */
public final class PlatformLocaleList {
    public final LocaleList localeList;

    public PlatformLocaleList(LocaleList localeList) {
        this.localeList = localeList;
    }
}
