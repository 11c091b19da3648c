/*
 * Casts a loaded result to a List and wraps a ListPage built from it, plus the page index and
 * offset given at construction, through ContentLayout.wrap; a non-list result throws
 * ClassCastException.
 */
package unnamed;

import java.util.List;

public final class ListTransformer implements Transformer {
    public final int pageIndex;
    public final long pageOffset;

    public ListTransformer(int pageIndex, long pageOffset) {
        this.pageIndex = pageIndex;
        this.pageOffset = pageOffset;
    }

    @Override
    public final RunnableFutureImpl apply(Object result) {
        List<?> entries = (List<?>) result;
        return ContentLayout.wrap(
            new ListPage(entries, pageIndex, pageOffset)
        );
    }
}
