package unnamed;

/** Insets as inset-animation bounds name them; InsetValues is the class. */
public interface InsetsValue {
    static InsetValues of(android.graphics.Insets insets) {
        return InsetValues.of(insets.left, insets.top, insets.right, insets.bottom);
    }

    android.graphics.Insets toPlatform();
}
