/*
 * Delegates to ResultKt; only a failed kotlin Result makes it throw.
 */
package unnamed;

/** ResultKt's throwOnFailure. */
public final class ResultFailureCheck {

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    private ResultFailureCheck() {
    }
}
