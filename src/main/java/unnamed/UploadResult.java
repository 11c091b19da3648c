package unnamed;

/** What an upload came to; each kind says what happens to the uploaded events. */
public abstract class UploadResult {
    /** Whether the events stay stored to be sent again. */
    public abstract boolean keepEvents();
}
