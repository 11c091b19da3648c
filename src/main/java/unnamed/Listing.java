package unnamed;

import java.util.List;

/** One scan of the library: its source, the tracks found, and whether music access was granted. */
public final class Listing {
    public final SourceKind sourceKind;
    public final List segments;
    public final boolean cached;

    public Listing(SourceKind sourceKind, List segments, boolean cached) {
        this.sourceKind = sourceKind;
        this.segments = segments;
        this.cached = cached;
    }
}
