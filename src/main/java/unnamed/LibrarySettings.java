/*
 * Holds the settings as an immutable value. Equality and hashing are field by field, so two
 * settings objects built from equal parts compare equal and can serve as keys or as a change
 * check.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

/** The settings that decide how the library's tracks become tapes on the rack. */
public final class LibrarySettings {
    public final GroupKind groupKind;
    public final boolean includeShort;
    public final Map labels;
    public final ScreenType screenType;
    public final List order;
    public final Set pinnedIds;

    public LibrarySettings(GroupKind groupKind, boolean includeShort, Map labels, ScreenType screenType, List order,
                           Set pinnedIds) {
        this.groupKind = groupKind;
        this.includeShort = includeShort;
        this.labels = labels;
        this.screenType = screenType;
        this.order = order;
        this.pinnedIds = pinnedIds;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof LibrarySettings)) return false;
        LibrarySettings s = (LibrarySettings) o;
        // The enums are compared by identity and the collections by their own equals. Because
        // order is a List, the same ids in a different sequence make the settings unequal.
        return groupKind == s.groupKind && includeShort == s.includeShort && labels.equals(s.labels)
                && screenType == s.screenType && order.equals(s.order) && pinnedIds.equals(s.pinnedIds);
    }

    @Override
    public int hashCode() {
        // The hash uses the same six fields as equals, so equal settings give equal hashes.
        return java.util.Objects.hash(groupKind, includeShort, labels, screenType, order, pinnedIds);
    }
}
