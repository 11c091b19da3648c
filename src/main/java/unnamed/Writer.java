package unnamed;

/**
 * ComponentHub's remaining roles, by the constructor used: a source maker (createSource, apply,
 * accepts), a connection future's callback (onSuccess, onFailure), an emoji span holder (result)
 * and an always-on, nothing-to-cancel step (isEnabled, cancel).
 */
public interface Writer {
    Source createSource();

    Resolved apply();

    boolean accepts(Candidate candidate);

    void onSuccess(Object result);

    void onFailure(Throwable error);

    Object result();

    boolean isEnabled();

    void cancel();
}
