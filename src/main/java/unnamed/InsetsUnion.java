package unnamed;

/** The sides of two insets of one view together (WindowInsets.union). */
public final class InsetsUnion extends Insets {
    public InsetsUnion(Insets a, Insets b) {
        super(a.holder, a.sides | b.sides);
    }
}
