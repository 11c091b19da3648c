package unnamed;

/** Minified ResultKt: q = throwOnFailure. */
public final class ve2 {

    public static void q(Object result) {
        ResultKt.throwOnFailure(result);
    }

    private ve2() {
    }
}
