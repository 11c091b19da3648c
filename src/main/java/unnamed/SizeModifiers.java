/*
 * Stateless size modifiers that pass each call on to Mods; the two size overloads separate a
 * square size from a distinct width and height.
 */
package unnamed;

/** Size modifiers under the name some composables call (see Mods). */
public final class SizeModifiers {
    private SizeModifiers() {
    }

    public static UiModifier size(Modifier modifier, float size) {
        return Mods.size(modifier, size);
    }

    /**
     * The two-argument form goes to Mods.sizeWH rather than Mods.size.
     */
    public static UiModifier size(Modifier modifier, float width, float height) {
        return Mods.sizeWH(modifier, width, height);
    }

    public static UiModifier width(Modifier modifier, float width) {
        return Mods.width(modifier, width);
    }

    public static UiModifier height(Modifier modifier, float height) {
        return Mods.height(modifier, height);
    }
}
