package unnamed;

/** What the photo picker should offer: its pick mode and the media type. */
public final class MediaRequest {
    public Object mode = DefaultPickMode.INSTANCE;
    public Object mediaType = ImageOnlyType.INSTANCE;
}
