package unnamed;

/** Glance's RowScope: the row that the widget content (DeckComposable kind 1) is laid out in. */
public final class WidgetScope {
    public static final WidgetScope INSTANCE = new WidgetScope();

    private WidgetScope() {
    }
}
