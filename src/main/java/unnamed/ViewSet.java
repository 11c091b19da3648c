package unnamed;

import java.util.LinkedHashSet;

/** The attached host views that follow a system property (shared, guarded by itself). */
public final class ViewSet extends LinkedHashSet<Object> {
}
