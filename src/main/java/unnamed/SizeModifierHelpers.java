package unnamed;

/** Size modifiers (dp): fillMaxHeight, fillMaxSize, fillMaxWidth, height, size, width, maxWidth = widthIn(max). */
public final class SizeModifierHelpers {
    private SizeModifierHelpers() {
    }

    public static UiModifier fillMaxHeight(Modifier modifier, float fraction) {
        return Mods.fillMaxHeight(modifier, fraction);
    }

    public static UiModifier fillMaxSize(Modifier modifier, float fraction) {
        return Mods.fillMaxSize(modifier, fraction);
    }

    public static UiModifier fillMaxWidth(Modifier modifier, float fraction) {
        return Mods.fillMaxWidth(modifier, fraction);
    }

    public static UiModifier height(Modifier modifier, float height) {
        return Mods.height(modifier, height);
    }

    public static UiModifier size(Modifier modifier, float size) {
        return Mods.size(modifier, size);
    }

    public static UiModifier width(Modifier modifier, float width) {
        return Mods.width(modifier, width);
    }

    public static UiModifier maxWidth(float maxWidth) {
        return Mods.maxWidth(maxWidth);
    }

    /**
     * The typeface a loaded font gives for a request, made bolder or italic when the request
     * asks for more than the font has and flags allow it (bit 0 weight, bit 1 style) (graphics).
     */
    public static Object synthesizeTypeface(int flags, Object typeface, Object font, WeightValue weight, int variant) {
        FontEntry entry = (FontEntry) font;
        WeightValue wanted = (flags & 1) != 0 ? weight : entry.style;
        int style = (flags & 2) != 0 ? variant : entry.variant;
        return NalUtil.resolve(null, typeface, entry, wanted, style);
    }
}
