/*
 * Pairs an array of ListEntry values with a microsecond timestamp; append2 and concat return a new
 * instance holding the old entries followed by the new ones, with the receiver's timestamp, unless
 * nothing is appended.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class EntryList {
    public final long timestampUs;
    public final ListEntry[] entries;

    public EntryList(List list) {
        // The list must hold only ListEntry values or toArray throws; the timestamp defaults as in
        // the varargs constructor.
        this((ListEntry[])list.toArray(new ListEntry[0]));
    }

    public EntryList(long timestampUs, ListEntry... entries) {
        this.timestampUs = timestampUs;
        this.entries = entries;
    }

    public EntryList(ListEntry... entries) {
        // -9223372036854775807 marks a missing timestamp, and toString omits presentationTimeUs
        // for it.
        this(-9223372036854775807L, entries);
    }

    public final EntryList append2(ListEntry... entries) {
        // Appending nothing returns this instance itself.
        if(entries.length == 0) {
            return this;
        }

        String s = PlatformStrings.DEFAULT;
        ListEntry[] entries1 = this.entries;
        // E.g. 2 existing plus 3 new entries give a 5-slot copy with the new ones at indexes 2 to
        // 4.
        Object[] combined = Arrays.copyOf(entries1, entries1.length + entries.length);
        System.arraycopy(entries, 0, combined, entries1.length, entries.length);
        return new EntryList(this.timestampUs, ((ListEntry[])combined));
    }

    public final EntryList concat(EntryList other) {
        // A null other is treated as empty; the other list's timestamp is dropped.
        return other == null ? this : this.append2(other.entries);
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        return other == null || this.getClass() != other.getClass() ? false : Arrays.equals(this.entries, ((EntryList)other).entries) && this.timestampUs == ((EntryList)other).timestampUs;
    }

    @Override
    public final int hashCode() {
        return PlayerUiHelpers.hashLong(this.timestampUs) + Arrays.hashCode(this.entries) * 0x1F;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("entries=");
        builder.append(Arrays.toString(this.entries));
        long timestamp = this.timestampUs;
        return builder.append(timestamp == -9223372036854775807L ? "" : ", presentationTimeUs=" + timestamp).toString();
    }
}
