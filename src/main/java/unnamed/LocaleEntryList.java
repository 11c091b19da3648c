package unnamed;

import java.util.List;

/** Compose's LocaleList: the view's locales (LocaleEntry items), equal when the lists are. */
public final class LocaleEntryList {
    public final List entries;

    public LocaleEntryList(List entries) {
        this.entries = entries;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LocaleEntryList && ((LocaleEntryList) other).entries.equals(entries);
    }

    @Override
    public int hashCode() {
        return entries.hashCode();
    }
}
