/*
 * Comparator whose kind picks the ordering, and reference holds what that ordering needs: a
 * MultiComparator, a file-name prefix, an id-to-position map, or another comparator to refine.
 * Most kinds compare first with a primary rule. When that gives 0, they break the tie with a
 * secondary key such as score, layout order or node index.
 */
package unnamed;

import java.io.File;
import java.util.Comparator;
import java.util.LinkedHashMap;

public final class OrderedComparator implements Comparator {
    public final byte kind;
    public final Object reference;

    public OrderedComparator(Object reference, byte kind) {
        this.kind = kind;
        this.reference = reference;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                int result = ((MultiComparator) this.reference).compare(obj, obj2);
                // On a tie, higher scores sort first, because obj2's score is compared against
                // obj's.
                if (result == 0) {
                    return ((Comparable) Float.valueOf(((CoverCandidate) obj2).score)).compareTo(Float.valueOf(((CoverCandidate) obj).score));
                }
                return result;
            // Kind 1 behaves exactly like kind 0.
            case 1:
                int result2 = ((MultiComparator) this.reference).compare(obj, obj2);
                if (result2 == 0) {
                    return ((Comparable) Float.valueOf(((CoverCandidate) obj2).score)).compareTo(Float.valueOf(((CoverCandidate) obj).score));
                }
                return result2;
            case 2:
                File file = (File) obj;
                String baseName = FileNames.baseName(file);
                String prefix = ((FilePrefix) this.reference).value;
                String trimmed = Strings.replace(baseName, prefix + "-", "");
                // Only the part before the first dash is padded. A name with no dash is padded
                // whole.
                int dash = StringSearch.indexOf(trimmed, '-', 0, 6);
                // The leading number is padded so that names sort by it numerically
                String sortKey = dash >= 0 ? StringSearch.padStart(trimmed.substring(0, dash), 10) + trimmed.substring(dash) : StringSearch.padStart(trimmed, 10);
                String trimmed2 = Strings.replace(FileNames.baseName((File) obj2), prefix + "-", "");
                int dash2 = StringSearch.indexOf(trimmed2, '-', 0, 6);
                // The second file's name is keyed the same way before the two keys are compared.
                return UiHelpers.compareNullable(sortKey, dash2 >= 0 ? StringSearch.padStart(trimmed2.substring(0, dash2), 10) + trimmed2.substring(dash2) : StringSearch.padStart(trimmed2, 10));
            case 3:
                LibraryTape message2 = (LibraryTape) obj;
                LinkedHashMap order = (LinkedHashMap) this.reference;
                // Tapes are ordered by the Integer that each tape id maps to in the order map.
                return UiHelpers.compareNullable((Integer) MapLookups.require(order, message2.id), (Integer) MapLookups.require(order, ((LibraryTape) obj2).id));
            case 4:
                int result3 = ((Comparator) this.reference).compare(obj, obj2);
                if (result3 == 0) {
                    ComposeSetters layout = ((NodeSemantics) obj).layout;
                    ComposeSetters layout2 = ((NodeSemantics) obj2).layout;
                    // On a tie, the primaryOrder values are compared as floats. secondaryOrder is
                    // used only when the primaries are equal.
                    if (layout.primaryOrder() == layout2.primaryOrder()) {
                        return KotlinRuntimeHelpers.compare(layout.secondaryOrder(), layout2.secondaryOrder());
                    }
                    return Float.compare(layout.primaryOrder(), layout2.primaryOrder());
                }
                return result3;
            default:
                // The default kind delegates to another OrderedComparator and breaks ties by
                // ascending node index.
                int result4 = ((OrderedComparator) this.reference).compare(obj, obj2);
                return result4 == 0 ? ((Comparable) Integer.valueOf(((NodeSemantics) obj).index)).compareTo(Integer.valueOf(((NodeSemantics) obj2).index)) : result4;
        }
    }
}
