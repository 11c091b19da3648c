/*
 * Composes the cassette inside a full-size box framed by the theme's light and dark bevel, so the
 * frame scales with the deck.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The compact body's tape window: the cassette framed by the theme's bevel. */
public final class ThemedWindowBody implements Function2 {
    final DeckTheme theme;
    final float scale;
    final CassetteDeck deck;
    final DeckActions actions;
    final DeckOptions options;

    public ThemedWindowBody(DeckTheme theme, float scale, CassetteDeck deck, DeckActions actions, DeckOptions options) {
        this.theme = theme;
        this.scale = scale;
        this.deck = deck;
        this.actions = actions;
        this.options = options;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // The bevel is drawn at 3×scale and the content is padded by 1.5×scale inside it. At scale
        // 2 that is a 6-unit bevel with 3 units of padding.
        Modifier frame = Paddings.paddingAll(DeckParts.bevel(Mods.fillMaxSize(IdentityModifier.INSTANCE, 1.0f), theme.bevelLight,
                theme.bevelDark, 3.0f * scale), 1.5f * scale);
        // The box places the cassette at its top start. The lambda reuses the same composer c that
        // invoke received.
        Layouts.layout(frame, new Layouts.BoxMeasure(LayoutNodes.topStart, false), c, () -> WindowBody.cassette(deck, actions, c));
        return Unit.INSTANCE;
    }
}
