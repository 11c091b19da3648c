package unnamed;

/** The listener DravodorActivityTask kind 2 adds to the view-model state's registry and hands back. */
public final class ReadyListener {
}
