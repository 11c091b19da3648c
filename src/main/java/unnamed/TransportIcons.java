package unnamed;

/** The transport keys' pictures under the name the key painter (OperationTask kind 9) uses: DeckPanels's. */
public final class TransportIcons {
    private TransportIcons() {
    }

    public static void drawIcon(DrawScope draw, TransportKey key, long center, float size, float maxWidth, long color) {
        DeckPanels.drawTransportIcon((DrawSurface) draw, key, center, size, maxWidth, color);
    }
}
