package unnamed;

/**
 * The captured values of a navigation route's content (OperationTask kind 2 wraps it in a Content):
 * the theme source, theme, change callback, route name and deck. Utils.createChecked makes an empty one.
 */
public final class Builder {
    public final Object source;
    public final ThemeName theme;
    public final Callback callback;
    public final String name;
    public final CassetteDeck deck;

    public Builder() {
        this(null, null, null, null, null);
    }

    public Builder(Object source, ThemeName theme, Callback callback, String name, CassetteDeck deck) {
        this.source = source;
        this.theme = theme;
        this.callback = callback;
        this.name = name;
        this.deck = deck;
    }
}
