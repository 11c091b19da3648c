package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** SEARCH ONLINE in the shell photo chooser (kind 2): records the consent first if not given yet, then starts the lookup. */
public final class qi0 implements b21 {
    public final byte kind;
    private final Function0 onConsent;
    private final gb2 searchState;
    private final boolean consented;

    public qi0(byte kind, Function0 onConsent, gb2 searchState, boolean consented) {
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
