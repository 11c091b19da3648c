package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** WaveRenderer.drawTrackItem's box content: the cassette painted by CassettePainter over the whole box, its dirt on top. */
public final class TrackItemContent implements Function3 {
    final TrackCollection track;
    final SizeInfo condition;
    final LayoutParams fit;
    final ShapeKind kind;
    final float progress;
    final OffsetPair reels;
    final float glow;
    final ImageHolder photo;
    final Color tint;

    public TrackItemContent(TrackCollection track, SizeInfo condition, LayoutParams fit, ShapeKind kind, float progress,
            OffsetPair reels, float glow, ImageHolder photo, Color tint) {
        this.track = track;
        this.condition = condition;
        this.fit = fit;
        this.kind = kind;
        this.progress = progress;
        this.reels = reels;
        this.glow = glow;
        this.photo = photo;
        this.tint = tint;
    }

    @Override
    public Object invoke(Object boxScope, Object composer, Object changed) {
        ColorUtils.drawCanvas(Tags.testTag(Mods.fillMaxSize(IdentityModifier.INSTANCE, 1.0f), "cassette_" + track.id),
                new CassettePainter(kind, progress, reels, glow, condition, photo, tint, fit), composer, 0);
        // The tape's dirt over it (FontFunction 10): its spots, each as dusty as the condition says.
        ColorUtils.drawCanvas(Mods.fillMaxSize(IdentityModifier.INSTANCE, 1.0f), new FontFunction(condition,
                DeckScreen.spotsOf(condition.seed), (byte) 10), composer, 0);
        return Unit.INSTANCE;
    }
}
