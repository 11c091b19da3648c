package unnamed;

/** The PHONES socket of the bodies: the route the deck plays to and its socket icon. */
public final class AudioRoutes {
    private AudioRoutes() {
    }

    public static AudioRoute audioRoute(CassetteDeck deck) {
        return deck.connected ? AudioRoute.HEADPHONES : AudioRoute.SPEAKER;
    }

    /** The socket drawn into the modifier's box (IconPainter 5), read out as connected or empty (IconPainter 4). */
    public static void audioRouteIcon(AudioRoute route, Modifier modifier, Composer composer, int changed) {
        boolean headset = route == AudioRoute.HEADPHONES;
        Modifier described = SemanticsModifiers.semantics(Tags.testTag(modifier, headset ? "headset" : "jack"),
                new IconPainter((byte) 4, headset));
        ColorUtils.drawCanvas(described, new IconPainter((byte) 5, headset), composer, 0);
    }
}
