package unnamed;

import java.util.List;

/** The locales text is shaped for (java.util.Locale items). */
public final class LocaleSet {
    public final List items;

    public LocaleSet(List items) {
        this.items = items;
    }
}
