/*
 * Wraps one Locale so that entries compare by locale value; equals and hashCode both defer to the
 * locale, keeping them consistent.
 */
package unnamed;

import java.util.Locale;

/** One locale of a locale list. */
public final class LocaleEntry {
    public final Locale locale;

    public LocaleEntry(Locale locale) {
        this.locale = locale;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LocaleEntry && ((LocaleEntry) other).locale.equals(this.locale);
    }

    @Override
    public int hashCode() {
        return this.locale.hashCode();
    }
}
