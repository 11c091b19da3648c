/*
 * Forwards each size modifier, in dp, straight to the matching Mods method and returns its result;
 * the class keeps no state and cannot be instantiated.
 */
package unnamed;

/** Size modifiers (dp) under the name the deck screens use; ui's Mods does the work. */
public final class SizeKt {
    private SizeKt() {
    }

    public static UiModifier fillMaxWidth(Modifier modifier, float fraction) {
        return Mods.fillMaxWidth(modifier, fraction);
    }

    public static UiModifier fillMaxHeight(Modifier modifier, float fraction) {
        return Mods.fillMaxHeight(modifier, fraction);
    }

    public static UiModifier fillMaxSize(Modifier modifier, float fraction) {
        return Mods.fillMaxSize(modifier, fraction);
    }

    public static UiModifier width(Modifier modifier, float width) {
        return Mods.width(modifier, width);
    }

    public static UiModifier height(Modifier modifier, float height) {
        return Mods.height(modifier, height);
    }

    public static UiModifier size(Modifier modifier, float size) {
        return Mods.size(modifier, size);
    }

    /**
     * Named widthAndHeight here but calls Mods.sizeWH, passing width then height in that order.
     */
    public static UiModifier widthAndHeight(Modifier modifier, float width, float height) {
        return Mods.sizeWH(modifier, width, height);
    }

    /**
     * matchHeightFirst is passed through unchanged, so Mods decides which dimension is derived
     * from the ratio.
     */
    public static UiModifier aspectRatio(Modifier modifier, float ratio, boolean matchHeightFirst) {
        return Mods.aspectRatio(modifier, ratio, matchHeightFirst);
    }
}
