/*
 * Draws the transport key row inside a box whose constraints set the key sizes; the row gets the
 * deck, the controller and the scale this content was built with.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The DD body's key strip (BoxWithConstraints content): the transport key row sized to the strip. */
public final class KeyStripContent implements Function3 {
    final float scale;
    final Controller controller;
    final ColorScheme colors;
    final CassetteDeck deck;

    public KeyStripContent(float scale, Controller controller, ColorScheme colors, CassetteDeck deck) {
        this.scale = scale;
        this.controller = controller;
        this.colors = colors;
        this.deck = deck;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        BoxWithConstraintsScope box = (BoxWithConstraintsScope) scope;
        // box.a() is split into five and box.b() is scaled by 0.6; for example, with a() = 500 and
        // b() = 100 the row is given 100 and 60.
        TapeDeckScreensKt.transportButtonRow(deck, controller, scale, box.a() / 5.0f, box.b() * 0.6f, TextStyleKind.FLAT,
                (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
