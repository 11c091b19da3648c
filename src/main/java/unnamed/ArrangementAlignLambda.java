package unnamed;

/** Minified Arrangement alignment lambda (CoverArtUtils' `a(7)`): the same as AlignFunctions of that kind. */
public final class ArrangementAlignLambda extends AlignFunctions {
    public ArrangementAlignLambda(byte kind) {
        super(kind);
    }
}
