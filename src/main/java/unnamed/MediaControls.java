package unnamed;

/** A media-button connection's controller: mediaControls its implementation, wrapper the platform one. */
public final class MediaControls {
    public Object mediaControls;
    public Object wrapper;
}
