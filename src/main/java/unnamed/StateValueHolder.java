/*
 * Exposes a PageLoader through two read interfaces: active while it is loading, and the current
 * value of its state.
 */
package unnamed;

public final class StateValueHolder implements ActiveCheckable, ReadableState {
    public final PageLoader source;

    public StateValueHolder(PageLoader source) {
        this.source = source;
    }

    @Override
    public boolean isActive() {
        return source.getLoading();
    }

    @Override
    public Object getValue() {
        return source.getState().getValue();
    }
}
