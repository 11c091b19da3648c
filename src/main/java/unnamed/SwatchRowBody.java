/*
 * Emits one ColorSwatch per option pair, in list order, each inside a replace group keyed by the
 * hex string's hash. A swatch counts as selected when its hex equals selected, ignoring case.
 * Tapping it calls onSelect with that hex.
 */
package unnamed;

import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The swatches of one SwatchRow (kind 3): one ColorSwatch per (name, hex) option; a tap selects its hex. */
public final class SwatchRowBody implements Function3 {
    final String selected;
    final String tagPrefix;
    final Func1 onSelect;
    final List options;
    final byte kind;

    public SwatchRowBody(String selected, String tagPrefix, Func1 onSelect, List options, byte kind) {
        this.selected = selected;
        this.tagPrefix = tagPrefix;
        this.onSelect = onSelect;
        this.options = options;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        for (Object o : options) {
            PairHolder option = (PairHolder) o;
            String name = (String) option.first, hex = (String) option.second;
            // Keying by hex keeps each swatch's composition state with its colour when the options
            // are reordered. Two options with the same hex share a key.
            c.startReplaceGroup(hex.hashCode());
            // The tag is the prefix, an underscore, then the lower-cased name, so prefix "deck"
            // and name "Red" give "deck_red".
            DeckPanels.ColorSwatch(name, Nodes.parseColor(hex), hex.equalsIgnoreCase(selected),
                    tagPrefix + "_" + name.toLowerCase(Locale.ROOT), () -> onSelect.invoke(hex), c, 0);
            // Closes the group opened for this option before the next one starts.
            c.end(false);
        }
        return Unit.INSTANCE;
    }
}
