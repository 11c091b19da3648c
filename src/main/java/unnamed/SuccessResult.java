/*
 * Marks an upload result as successful with its status range; keepEvents returns false for it.
 */
package unnamed;

/** The server took the events. */
public final class SuccessResult extends UploadResult {
    public final StatusRange status;

    public SuccessResult(StatusRange status) {
        this.status = status;
    }

    @Override
    public boolean keepEvents() {
        return false;
    }
}
