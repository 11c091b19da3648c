package unnamed;

/** A composable lambda as LazyListContent and DeckPanels name it; it is a Content. */
public final class ComposableBlock extends Content {
    public ComposableBlock(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
