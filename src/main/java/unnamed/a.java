package unnamed;

/** Minified Arrangement alignment lambda (CoverArtUtils' `a(7)`): the same as AlignFunctions of that kind. */
public final class a extends AlignFunctions {
    public a(byte kind) {
        super(kind);
    }
}
