package unnamed;

/** Glance's RowScope / ColumnScope: the row the widget content (DeckComposable kind 1) is laid out in, and its column. */
public final class WidgetScope {
    public static final WidgetScope INSTANCE = new WidgetScope();

    private WidgetScope() {
    }
}
