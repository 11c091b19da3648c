package unnamed;

/** Minified Arrangement.spacedBy (CoverArtUtils): a SpacedArrangement. */
public final class cg extends SpacedArrangement {
    public cg(float space, boolean rtlMirror, Object alignment) {
        super(space, rtlMirror, alignment);
    }
}
