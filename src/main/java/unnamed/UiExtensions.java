package unnamed;

/** Modifier.testTag under the name some composables call. */
public final class UiExtensions {
    private UiExtensions() {
    }

    /** Compose Rect.roundToIntRect: each edge rounded, as an int rect (left, top, right, bottom). */
    public static android.graphics.Rect roundToIntRect(Bounds b) {
        return new android.graphics.Rect(Math.round(b.left), Math.round(b.top), Math.round(b.right), Math.round(b.bottom));
    }

    public static UiModifier testTag(Modifier modifier, String tag) {
        return Tags.testTag(modifier, tag);
    }
}
