/*
 * Completes the held promise with a value or a failure. A null value is stored as the
 * FutureBase.NULL marker, and each setter returns what completeWith reports.
 */
package unnamed;

/** Completes its promise from outside (concurrent-futures' CallbackToFutureAdapter.Completer). */
public final class Completer {
    public final Promise promise = new Promise();

    public final boolean set(Object value) {
        return promise.completeWith(value == null ? FutureBase.NULL : value);
    }

    public final boolean setException(Throwable error) {
        return promise.completeWith(new Failure(error));
    }
}
