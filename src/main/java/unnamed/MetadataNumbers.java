package unnamed;

import java.util.Set;

/** Numbers in media metadata, which comes as "3" or "3/12" (track 3 of 12). */
public final class MetadataNumbers {
    /** The metadata keys read as numbers. */
    public static final Set entries = Set.of("cdtracknumber", "discnumber", "year");

    /** The number before any "/", or null when there is none. */
    public static Integer parse(String value) {
        if (value == null) {
            return null;
        }
        String head = value.split("/", 2)[0].trim();
        try {
            return Integer.valueOf(head);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
