package unnamed;

/** Sets the content description of a semantics receiver. */
public final class Accessibility {
    private Accessibility() {
    }

    public static void setDescription(Object receiver, String description) {
        Labeler.setContentDescription(receiver, description);
    }
}
