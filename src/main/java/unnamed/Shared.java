package unnamed;

/** TapeDeckUi's name for the outlined composer steps of ComposeSteps. */
public final class Shared {
    private Shared() {
    }

    public static void setKeyHash(int keyHash, Object composer, Object setter, Object applyTo) {
        ComposeSteps.setKeyHash(keyHash, composer, setter, applyTo);
    }

    public static void endWithSpacer(Object composer, boolean isNode, Object modifier, float size, Object applyTo) {
        ComposeSteps.endWithSpacer(composer, isNode, modifier, size, applyTo);
    }

    /** protobuf's extension set of an extendable message (the message-set schemas); the lite messages here have none. */
    public static Object extensionsOf(Object message) {
        throw new ClassCastException(message.getClass().getName() + " is not an extendable message");
    }

    /** Undoes a save made through the draw context (the canvas state and the draw size; DrawContext.restore). */
    public static void restoreCanvas(DrawScope scope, long savedSize) {
        DrawContext.restore(scope, savedSize);
    }
}
