package unnamed;

/** A shell photo to show: a file path, or else the id of a picture in the phone's gallery. */
public final class PhotoInput {
    public final String path;
    public final Long photoId;

    public PhotoInput(String path, Long photoId) {
        this.path = path;
        this.photoId = photoId;
    }
}
