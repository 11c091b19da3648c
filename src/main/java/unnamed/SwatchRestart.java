/*
 * Restart lambda that recomposes DeckPanels.ColorSwatch with the captured name, colour, selection
 * flag, tag and click handler.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes one ColorSwatch with its arguments. */
public final class SwatchRestart implements Function2 {
    final String name;
    final ColorValue color;
    final boolean selected;
    final String tag;
    final Func0 onClick;
    final int changed;

    public SwatchRestart(String name, ColorValue color, boolean selected, String tag, Func0 onClick, int changed) {
        this.name = name;
        this.color = color;
        this.selected = selected;
        this.tag = tag;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Bit 0 is set in the captured flags before BitUtils.updateChangedFlags. The composer
        // comes in as the first argument, and the second is not read.
        DeckPanels.ColorSwatch(name, color, selected, tag, onClick, (Composer) composer, BitUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
