package unnamed;

import java.util.Collection;

/** Size modifiers (dp) under the name TapeDeckUi, SaveCancelButtons and MixtapeKt use; ui's Mods does the work. */
public final class Sizing {
    private Sizing() {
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

    public static UiModifier maxWidth(float maxWidth) {
        return Mods.maxWidth(maxWidth);
    }

    /** The size of a collection, 10 for another iterable (kotlin's collectionSizeOrDefault). */
    public static int sizeOf(Iterable iterable) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }
}
