/*
 * Reads integer system properties, falling back to a default and requiring a value of at least 1.
 */
package unnamed;

/** Minified kotlinx systemProp helpers. */
public final class SystemProps {
    private SystemProps() {
    }

    /** systemProp(name, defaultValue) with the defaulted bounds 1..Int.MAX_VALUE (mask 12 = both bounds defaulted). */
    public static int r(int defaultValue, int mask, String name) {
        String value = System.getProperty(name);
        // An unset property returns defaultValue with no range check.
        if (value == null) {
            return defaultValue;
        }
        int parsed;
        try {
            parsed = Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw new IllegalStateException("System property '" + name + "' has unrecognized value '" + value + "'");
        }
        // Only the lower bound is checked, because Integer.parseInt cannot return more than
        // Integer.MAX_VALUE. For example, "0" throws and "8" returns 8.
        if (parsed < 1) {
            throw new IllegalStateException("System property '" + name + "' should be in range 1.." + Integer.MAX_VALUE + ", but is '" + parsed + "'");
        }
        return parsed;
    }
}
