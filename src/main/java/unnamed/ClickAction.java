package unnamed;

/**
 * A click run through semantics. Kind 1 is the PLAY toggle's: it flips the latch state (the
 * first state) to the opposite of the latch it was drawn with and says the click was handled.
 * The (IntentHolder) form is the widget's Glance clickable(action) element (an ActionModifier):
 * the widget view runs the intent action when tapped.
 */
public final class ClickAction extends ActionHolder implements Action, ModifierElement {
    public final MutableState latch;
    public final MutableState payload;
    public final boolean latched;

    public ClickAction(byte kind, MutableState latch, MutableState payload, boolean latched) {
        super(kind);
        this.latch = latch;
        this.payload = payload;
        this.latched = latched;
    }

    public ClickAction(IntentHolder action) {
        super(action, (byte) 0);
        this.latch = null;
        this.payload = null;
        this.latched = false;
    }

    @Override
    public Object invoke() {
        latch.setValue(!latched);
        return Boolean.TRUE;
    }
}
