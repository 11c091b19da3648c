package unnamed;

import kotlin.Unit;

/** SEARCH AGAIN in the shell photo chooser (kinds 3 after no result, 4 after results): the lookup runs again. */
public final class SearchAgainAction implements NoArgFunction {
    private final SettableState searchState;
    public final byte kind;

    public SearchAgainAction(SettableState searchState, byte kind) {
        this.searchState = searchState;
        this.kind = kind;
    }

    @Override
    public Object a() {
        searchState.setValue(SearchState.Searching.INSTANCE);
        return Unit.INSTANCE;
    }
}
