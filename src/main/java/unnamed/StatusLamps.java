package unnamed;

import kotlin.Unit;

/** The transport lamp: green while playing, amber while winding, dark when stopped or empty. */
public final class StatusLamps {
    static final long PLAY = ColorUtils.fromArgb(0xFF3DDC5AL);
    static final long WIND = ColorUtils.fromArgb(0xFFFFB020L);
    static final long OFF = ColorUtils.fromArgb(0xFF2A2A2EL);

    private StatusLamps() {
    }

    /** What the lamp shows for the deck: its transport, STOPPED without a tape. */
    public static TransportMode stateOf(CassetteDeck deck) {
        return deck.tape == null ? TransportMode.STOPPED : deck.mode;
    }

    public static void lamp(TransportMode state, Modifier modifier, Object composerArg, int changed) {
        Composer composer = (Composer) composerArg;
        long color = state == TransportMode.PLAYING ? PLAY : state == TransportMode.STOPPED ? OFF : WIND;
        ColorUtils.drawCanvas(Tags.testTag(modifier, "status_" + state.name().toLowerCase(java.util.Locale.ROOT)), (Callback) s -> {
            DrawContext d = (DrawContext) s;
            d.circle(color, null, Angle.minDimension(d.getSize()) / 2.0f, d.getCenter(), 1.0f, null);
            return Unit.INSTANCE;
        }, composer, 0);
    }
}
