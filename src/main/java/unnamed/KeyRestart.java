/*
 * Captures every argument of one DeckPanels.DeckKey call, so the composer can run that call again
 * when the key's group must be redrawn. invoke replays the call with the stored values and the
 * composer it is handed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes one deck key (DeckPanels.DeckKey) with the values it resolved. */
public final class KeyRestart implements Function2 {
    final String label;
    final TransportKey key;
    final float width;
    final float height;
    final Modifier modifier;
    final boolean latched;
    final boolean highlighted;
    final TextStyleKind shape;
    final boolean shallow;
    final KeyStyle style;
    final String tag;
    final Func0 onPress;
    final Func0 onRelease;
    /**
     * changed and changed1 are the change masks of the first call, and defaults is its default
     * mask; all three are kept to be handed back on the replay.
     */
    final int changed;
    final int changed1;
    final int defaults;

    public KeyRestart(String label, TransportKey key, float width, float height, Modifier modifier, boolean latched,
            boolean highlighted, TextStyleKind shape, boolean shallow, KeyStyle style, String tag, Func0 onPress,
            Func0 onRelease, int changed, int changed1, int defaults) {
        this.label = label;
        this.key = key;
        this.width = width;
        this.height = height;
        this.modifier = modifier;
        this.latched = latched;
        this.highlighted = highlighted;
        this.shape = shape;
        this.shallow = shallow;
        this.style = style;
        this.tag = tag;
        this.onPress = onPress;
        this.onRelease = onRelease;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    /**
     * The composer arrives as an Object and is cast; the second argument is not used.
     */
    @Override
    public Object invoke(Object composer, Object ignored) {
        // changed | 1 sets the lowest bit, which Compose reads as forcing the restarted call to
        // run rather than skip. Both masks pass through BitUtils.updateChangedFlags before reuse,
        // while defaults goes back unchanged.
        DeckPanels.DeckKey(label, key, width, height, modifier, latched, highlighted, shape, shallow, style, tag, onPress,
                onRelease, (Composer) composer, BitUtils.updateChangedFlags(changed | 1), BitUtils.updateChangedFlags(changed1),
                defaults);
        return Unit.INSTANCE;
    }
}
