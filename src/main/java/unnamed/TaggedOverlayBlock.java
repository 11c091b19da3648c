/*
 * A composable body called as (composer, changed flags). It returns early when nothing changed;
 * otherwise it lays out a full-size tappable box with a nested box, using the stored modifier,
 * that draws the content.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * ThemedContainer's overlay (kind 0): a full-size scrim that calls the latest onDismiss when tapped,
 * with the content drawn over it in the modifier's box.
 */
public final class TaggedOverlayBlock implements Function2 {
    private final OverlayState state;
    private final UiModifier modifier;
    private final OverlayContent content;
    /**
     * The dismiss action is kept as state, and the scrim's click lambda reads it at tap time, so a
     * newer onDismiss takes effect without rebuilding the scrim.
     */
    private final MutableValueState latestDismiss;
    private final byte kind;

    public TaggedOverlayBlock(OverlayState state, UiModifier modifier, OverlayContent content, MutableValueState latestDismiss, byte kind) {
        this.state = state;
        this.modifier = modifier;
        this.content = content;
        this.latestDismiss = latestDismiss;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // When the low two bits equal 2, no argument changed; if the composer is also skipping,
        // the whole group is reused as is.
        if ((((Integer) changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Modifier scrim = androidx.compose.foundation.a.b(Mods.fillMaxSize(IdentityModifier.INSTANCE, 1f), true, null,
                (Action0) () -> ((Action0) latestDismiss.getValue()).invoke(), 0);
        Layouts.box(scrim, new Alignment2D(0f, 0f), (kotlin.jvm.functions.Function3) (scope, c, ch) -> {
            // The content is given the overlay state, not the box scope.
            Layouts.box(modifier, null, (kotlin.jvm.functions.Function3) (s2, c2, ch2) -> content.invoke(state, c2, 0), (Composer) c, 0, 2);
            return Unit.INSTANCE;
        }, composer, 0, 0);
        return Unit.INSTANCE;
    }
}
