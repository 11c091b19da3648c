package unnamed;

import java.util.List;

/**
 * The rack: the tapes in rack order, the hidden ones apart. demo is set when the phone had no
 * music; musicAccess tells whether the scan could read the phone's music.
 */
public class TapeLibrary {
    public final List tapes;
    public final boolean demo;
    public final boolean musicAccess;
    public final SourceKind source;
    public final int total;
    public final List hidden;

    public TapeLibrary(List tapes, boolean demo, boolean musicAccess, SourceKind source, int total, List hidden) {
        this.tapes = tapes;
        this.demo = demo;
        this.musicAccess = musicAccess;
        this.source = source;
        this.total = total;
        this.hidden = hidden;
    }
}
