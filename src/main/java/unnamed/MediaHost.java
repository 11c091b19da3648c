package unnamed;

/** Delivers a media button to a session once its controls are connected. */
public final class MediaHost {
    public final MediaControls controls;

    public MediaHost(MediaControls controls) {
        this.controls = controls;
    }
}
