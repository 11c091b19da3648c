package unnamed;

/** Outlined composer steps of DeckPanels: key-hash setter, closing a node with a spacer below. */
public final class ComposeSteps {
    private ComposeSteps() {
    }

    public static void setKeyHash(int keyHash, Object composer, Object setter, Object applyTo) {
        Updater.setKeyHash(keyHash, composer, setter, applyTo);
    }

    /** Ends the current node (isNode) and adds a spacer of height size below it. */
    public static void endWithSpacer(Object composer, boolean isNode, Object modifier, float size, Object applyTo) {
        ((Composer) composer).end(isNode);
        Updater.spacer(applyTo, Mods.height((Modifier) modifier, size));
    }

    /** Ends the current node (isNode) and adds a spacer taking weight of the free space. */
    public static void endWithWeightSpacer(Object composer, boolean isNode, Object modifier, float weight, Object applyTo) {
        ((Composer) composer).end(isNode);
        Updater.spacer(applyTo, Weight.of((Modifier) modifier, weight));
    }

    /** A spacer of height size, then the fill-max-width modifier for what follows. */
    public static UiModifier spacerThenFillWidth(Object modifier, float size, Object composer, Object base, float fraction) {
        Updater.spacer(composer, Mods.height((Modifier) modifier, size));
        return Mods.fillMaxWidth((Modifier) base, fraction);
    }

    /** A new MutableInteractionSource, remembered in the slot just read. */
    public static Object newInteractionSource(Object composer) {
        Object source = InteractionSource.create();
        ((Composer) composer).updateRememberedValue(source);
        return source;
    }
}
