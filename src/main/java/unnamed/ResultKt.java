package unnamed;

/**
 * kotlin.ResultKt's throwOnFailure and createFailure under the tree's name, so Kotlin files can call it too (kotlin's is
 * internal to the stdlib for Kotlin callers).
 */
public final class ResultKt {

    /** Throws the exception of a failed kotlin Result; any other value passes. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** The value a failed kotlin Result holds (kotlin's Result.Failure). */
    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    private ResultKt() {
    }
}
