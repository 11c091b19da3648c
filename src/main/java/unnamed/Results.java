package unnamed;

import kotlin.Result;

/** Result helpers: throwOnFailure and exceptionOrNull on a kotlin Result value. */
public final class Results {

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }

    private Results() {
    }
}
