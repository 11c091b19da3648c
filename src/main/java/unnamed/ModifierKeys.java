package unnamed;

/** Predicates testing for widget (Glance) clickable and click elements. */
public final class ModifierKeys {
    public static final Callback CHOICE = Lookups.FIRST;
    public static final Callback CLICK = Lookups.SECOND;

    private ModifierKeys() {
    }
}
