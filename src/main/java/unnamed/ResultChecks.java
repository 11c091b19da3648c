/*
 * Passes a result to ResultKt, which throws when it holds a failure.
 */
package unnamed;

/** Another name of ResultKt.throwOnFailure. */
public final class ResultChecks {

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    private ResultChecks() {
    }
}
