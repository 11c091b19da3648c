/*
 * Saves the arguments of one ComposeHelpers.iconButton call. Each time invoke gets a composer, it
 * calls iconButton again with them and returns Unit, ignoring the second argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes ComposeHelpers.iconButton with its arguments. */
public final class IconButtonRestart implements Function2 {
    final IconType type;
    final String label;
    final String description;
    final String tag;
    final boolean selected;
    final Action0 onClick;
    final int changed;
    /**
     * A bit mask of the parameters left at their defaults, passed back exactly as given.
     */
    final int defaults;

    public IconButtonRestart(IconType type, String label, String description, String tag, boolean selected, Action0 onClick, int changed, int defaults) {
        this.type = type;
        this.label = label;
        this.description = description;
        this.tag = tag;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // changed gets bit 0 ORed in and then goes through BitUtils.updateChangedFlags; for
        // example, a saved changed of 4 goes in as 5.
        ComposeHelpers.iconButton(type, label, description, tag, selected, onClick, (Composer) composer, BitUtils.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
