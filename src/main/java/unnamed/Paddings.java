package unnamed;

import kotlin.Unit;

/**
 * Modifier.padding in its forms (dp): the content is measured in the space left inside and placed
 * start/top inset; start and end swap right-to-left. Also verticalScroll/rememberScrollState as
 * TapeDeckUi2 names them (Wrap does the work).
 */
public final class Paddings {
    private Paddings() {
    }

    public static UiModifier padding(Modifier modifier, float horizontal, float vertical) {
        return (UiModifier) modifier.then(new Padding(horizontal, vertical, horizontal, vertical));
    }

    /** padding(horizontal, vertical) with Kotlin's default mask (bit 0 horizontal, bit 1 vertical: 0 dp). */
    public static UiModifier paddingMasked(Modifier modifier, float horizontal, float vertical, int defaults) {
        return padding(modifier, (defaults & 1) != 0 ? 0f : horizontal, (defaults & 2) != 0 ? 0f : vertical);
    }

    public static UiModifier paddingAll(Modifier modifier, float all) {
        return (UiModifier) modifier.then(new Padding(all, all, all, all));
    }

    /** padding(start, top, end, bottom) with Kotlin's default mask (bits 0-3: that edge is 0 dp). */
    public static UiModifier paddingEdges(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return (UiModifier) modifier.then(new Padding((defaults & 1) != 0 ? 0f : start, (defaults & 2) != 0 ? 0f : top,
                (defaults & 4) != 0 ? 0f : end, (defaults & 8) != 0 ? 0f : bottom));
    }

    public static UiModifier verticalScroll(Modifier modifier, Object state) {
        return Wrap.verticalScroll(modifier, (Wrap.State) state);
    }

    public static Wrap.State rememberScroll(Object composer) {
        return Wrap.rememberState(composer);
    }

    static final class Padding extends Mods.LayoutElement {
        final float start, top, end, bottom;

        Padding(float start, float top, float end, float bottom) {
            this.start = start;
            this.top = top;
            this.end = end;
            this.bottom = bottom;
        }

        @Override
        MeasureResult measure(MeasureScope scope, Measurable measurable, long c) {
            int s = scope.roundToPx(start), t = scope.roundToPx(top);
            int horizontal = s + scope.roundToPx(end), vertical = t + scope.roundToPx(bottom);
            Placeable p = measurable.measure(ConstraintsBits.offset(c, -horizontal, -vertical));
            int width = ConstraintsBits.constrainWidth(c, p.width + horizontal);
            int height = ConstraintsBits.constrainHeight(c, p.height + vertical);
            return scope.layout(width, height, kotlin.collections.MapsKt.emptyMap(), placement -> {
                // placeRelative mirrors x right-to-left, so the start inset lands on the right there.
                ((PlacementScope) placement).placeRelative(p, s, t);
                return Unit.INSTANCE;
            });
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof Padding)) return false;
            Padding o = (Padding) other;
            return o.start == start && o.top == top && o.end == end && o.bottom == bottom;
        }

        @Override
        public int hashCode() {
            return ((Float.hashCode(start) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(end)) * 31 + Float.hashCode(bottom);
        }
    }
}
