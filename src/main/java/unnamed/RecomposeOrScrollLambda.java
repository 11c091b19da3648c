package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes TapeDeckScreensKt.labelText (kind 12) or CoverArtUtils.TrackInfoCard (kind 11) with its arguments;
 * kind 10 is an animated scroll's frame block (value, velocity): scrolls by the step not yet passed on, and
 * cancels the run when the scrollable took less than that (it hit its end).
 */
public final class RecomposeOrScrollLambda implements Function2 {
    final Object text;
    final Object style;
    final Object modifier;
    final int changed;
    final byte kind;

    public RecomposeOrScrollLambda(Object text, Object style, Object modifier, int changed, byte kind) {
        this.text = text;
        this.style = style;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    public RecomposeOrScrollLambda(MutableFloatRef passed, AxisScroller scrollable, kotlinx.coroutines.CoroutineScope scope, byte kind) {
        this(passed, scrollable, scope, 0, kind);
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        if (kind == 10) {
            MutableFloatRef passed = (MutableFloatRef) text;
            float delta = ((Float) composer).floatValue() - passed.j;
            float consumed = ((AxisScroller) style).scrollBy(delta);
            passed.j += consumed;
            if (Math.abs(delta - consumed) > 0.5f) kotlinx.coroutines.CoroutineScopeKt.cancel((kotlinx.coroutines.CoroutineScope) modifier, null);
        } else if (kind == 11) {
            // TrackInfoCard(candidate, testTag, onClick)
            CoverArtUtils.TrackInfoCard((CoverCandidate) text, (String) style, (NoArgFunction) modifier, (ComposerImpl) composer, BitUtils.updateChangedFlags(changed | 1));
        } else {
            TapeDeckScreensKt.labelText((String) text, (TextStyle) style, (Modifier) modifier, (Composer) composer, BitUtils.updateChangedFlags(changed | 1));
        }
        return Unit.INSTANCE;
    }
}
