package unnamed;

/** The exchange timed out: the events wait for a later upload. */
public final class TimeoutResult extends UploadResult {
    public final StatusRange status;

    public TimeoutResult(StatusRange status) {
        this.status = status;
    }

    @Override
    public boolean keepEvents() {
        return true;
    }
}
