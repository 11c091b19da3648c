package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** SEARCH ONLINE in the shell photo chooser (kind 2): records the consent first if not given yet, then starts the lookup. */
public final class SearchOnlineAction implements NoArgFunction {
    public final byte kind;
    private final Function0 onConsent;
    private final SettableState searchState;
    private final boolean consented;

    public SearchOnlineAction(byte kind, Function0 onConsent, SettableState searchState, boolean consented) {
        this.kind = kind;
        this.onConsent = onConsent;
        this.searchState = searchState;
        this.consented = consented;
    }

    @Override
    public Object a() {
        if (!consented) onConsent.invoke();
        searchState.setValue(SearchState.Searching.INSTANCE);
        return Unit.INSTANCE;
    }
}
