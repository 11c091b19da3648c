package unnamed;

/** Minified ResultKt: q = throwOnFailure. */
public final class ResultFailureCheck {

    public static void q(Object result) {
        ResultKt.throwOnFailure(result);
    }

    private ResultFailureCheck() {
    }
}
