/*
 * Throws an exception of the matching type when a condition fails, and the null checks return
 * their reference so calls can be chained; the fail-style members all hand their message to
 * Errors.
 */
package unnamed;

/** Precondition checks (Guava / Media3 Assertions style) and kotlin's areEqual. */
public final class Checks {
    private Checks() {
    }

    /**
     * Null-tolerant equality: two nulls are equal, otherwise a's equals decides.
     */
    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void checkState(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    // Guava's template: each %s takes the next argument.
    public static void checkArgument(boolean expression, String template, Object... args) {
        if (!expression) {
            StringBuilder text = new StringBuilder();
            int start = 0;
            int i = 0;
            // Each pass copies the text before the next %s and then one argument; the loop stops
            // when arguments or placeholders run out, e.g. template "a %s b %s" with one argument
            // X gives "a X b %s".
            for (int at; i < args.length && (at = template.indexOf("%s", start)) >= 0; start = at + 2) {
                text.append(template, start, at).append(args[i++]);
            }
            // Text after the last filled placeholder, including any unfilled %s, is kept as is;
            // extra arguments are dropped.
            text.append(template.substring(start));
            throw new IllegalArgumentException(text.toString());
        }
    }

    public static Object checkNotNull(Object reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static Object checkNotNull(Object reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }

    public static void require(boolean expression) {
        checkArgument(expression);
    }

    public static void fail() {
        Errors.fail();
    }

    public static void fail(String message) {
        Errors.fail(message);
    }

    public static void report(String message) {
        Errors.fail(message);
    }

    public static void illegalState(String message) {
        Errors.fail(message);
    }

    // A Row/Column child's parent data; requireFloat reads its weight, 0 when it has none.
    public static Object weightOf(Object child) {
        return ((Measurable) child).getParentData();
    }

    /**
     * Parent data that is not FlexFill, including null, counts as weight 0.
     */
    public static float requireFloat(Object parentData) {
        return parentData instanceof FlexFill ? ((FlexFill) parentData).weight : 0.0F;
    }
}
