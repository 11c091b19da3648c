/*
 * Shares one immutable empty list, so callers need not allocate one.
 */
package unnamed;

import java.util.List;

/** The empty list. */
public final class EmptyItems {
    public static final List INSTANCE = java.util.Collections.emptyList();
}
