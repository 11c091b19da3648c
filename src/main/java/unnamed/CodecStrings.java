/*
 * Builds an HEVC codec string in one pass over a StringBuilder, appending the already-parsed
 * space, profile, compatibility, tier, level and constraint values in a fixed order.
 */
package unnamed;

/** RFC 6381 codec strings. */
public final class CodecStrings {
    /** E.g. "hvc1.1.6.L93.B0": space letter + profile, reversed compatibility flags, tier + level, constraint bytes. */
    public static String buildHevcCodecString(int space, int tier, int profileIdc, int compatibility, int[] constraints, int level) {
        StringBuilder sb = new StringBuilder("hvc1.");
        if (space > 0) {
            // Space 1 gives 'A', 2 gives 'B' and 3 gives 'C'; space 0 adds no letter.
            sb.append((char) ('A' + space - 1));
        }
        sb.append(profileIdc).append('.').append(Integer.toHexString(Integer.reverse(compatibility)))
                .append('.').append(tier == 0 ? 'L' : 'H').append(level);
        int last = constraints.length;
        // Trailing zero constraint bytes are dropped, so {0xB0, 0, 0, 0, 0, 0} yields only ".B0".
        while (last > 0 && constraints[last - 1] == 0) {
            last--;
        }
        for (int i = 0; i < last; i++) {
            sb.append('.').append(Integer.toHexString(constraints[i]).toUpperCase(java.util.Locale.ROOT));
        }
        return sb.toString();
    }
}
