package unnamed;

/** The builder of the widget registry's state message. */
public final class WidgetStateBuilder extends MessageBuilder {
    public WidgetStateBuilder() {
        super(WidgetState.DEFAULT);
    }
}
