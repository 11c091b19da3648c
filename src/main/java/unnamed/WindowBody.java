package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The tape window's content (kind 1 TapeWindow, 2 TapeDeckHeader): the loaded cassette with its reels, or the empty well. */
public final class WindowBody implements Function2 {
    static final long WELL = ColorUtils.fromArgb(0xFF0E0E10L);

    final CassetteDeck deck;
    final DeckActions actions;
    final DeckOptions options;
    final byte kind;

    public WindowBody(CassetteDeck deck, DeckActions actions, DeckOptions options, byte kind) {
        this.deck = deck;
        this.actions = actions;
        this.options = options;
        this.kind = kind;
    }

    /**
     * The deck's cassette (WaveRenderer's, its condition, photo, colour and fit from the deck's
     * locals) with the side up, its reels turning at the deck's reel speed; an empty well without a tape.
     */
    static void cassette(CassetteDeck deck, DeckActions actions, Composer composer) {
        long length = deck.totalDuration();
        float progress = length > 0L ? Math.max(0.0f, Math.min(1.0f, (float) deck.position / length)) : 0.0f;
        OffsetPair reels = CassetteArt.rememberReelState(deck.reelSpeed, progress, composer, 0);
        Modifier fill = Mods.fillMaxSize(IdentityModifier.INSTANCE, 1.0f);
        if (deck.tape == null) {
            composer.startReplaceGroup(-1);
            ColorUtils.drawCanvas(Tags.testTag(fill, "cassette_empty"), (Callback) s -> {
                DrawContext d = (DrawContext) s;
                float r = Angle.minDimension(d.getSize()) * 0.05f;
                d.rect(WELL, null, 0L, d.getSize(), DeckParts.pack(r, r), 1.0f, null);
                return Unit.INSTANCE;
            }, composer, 0);
            composer.end(false);
        } else {
            composer.startReplaceGroup(1);
            // The window's label and its "Turn the tape over" action (FontFunction 14) turn the tape over.
            fill = SemanticsMods.semantics(fill, new FontFunction(deck, (ActionCallback) () -> {
                actions.flipDeck();
                return Unit.INSTANCE;
            }, (byte) 14));
            WaveRenderer.drawTrackItem(deck.tape, deck.side, progress, reels, deck.reelSpeed, fill, null, null, null, null, composer,
                    0, 64 | 128 | 256 | 512);
            composer.end(false);
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        cassette(deck, actions, (Composer) composer);
        return Unit.INSTANCE;
    }
}
