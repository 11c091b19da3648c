package unnamed;

/** A widget (Glance) click modifier element: action runs when the widget is tapped. */
public final class Click implements ModifierElement {
    public final Object action;

    public Click(Object action) {
        this.action = action;
    }
}
