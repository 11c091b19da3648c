/*
 * A draw callback. Each call reads the glow state's current value, then paints up to three
 * concentric circles sized from half the smaller side of the draw area.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;

/** The round TALK key: a domed face in the theme's gradient, glowing in its middle tone while on. */
public final class TalkKeyDrawLambda implements Action1 {
    final boolean active;
    final long mid;
    final long light;
    final long dark;
    final Object glow;

    public TalkKeyDrawLambda(boolean active, long mid, long light, long dark, Object glow) {
        this.active = active;
        this.mid = mid;
        this.light = light;
        this.dark = dark;
        this.glow = glow;
    }

    @Override
    public Object invoke(Object scope) {
        DrawContext d = (DrawContext) scope;
        // Half the shorter side: a 100×80 area gives r = 40, so the dark shadow disc has radius 40
        // and the gradient face 36.
        float r = Angle.minDimension(d.getSize()) / 2;
        float level = ((Number) ((ReadableState) glow).getValue()).floatValue();
        List stops = Lists.listOf(new Object[]{new Color(light), new Color(mid), new Color(dark)});
        d.circle(Color.copy(Color.BLACK, 0.4f, 0, 0, 0, 14), null, r, d.getCenter(), 1.0f, null);
        d.circle(0L, new Gradient(stops, d.getCenter(), r), r * 0.9f, d.getCenter(), 1.0f, null);
        // The glow disc is skipped at level 0. At level 1 it is drawn at alpha 0.8 with radius
        // 0.45r, which is 18 when r = 40.
        if (level > 0.0f) {
            d.circle(mid, null, r * 0.45f, d.getCenter(), 0.8f * level, null);
        }
        return Unit.INSTANCE;
    }
}
