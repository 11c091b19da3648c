/*
 * Adds no behaviour; it builds a SpacedArrangement from the same space, mirroring flag and
 * alignment.
 */
package unnamed;

/** Minified Arrangement.spacedBy (CoverArtUtils): a SpacedArrangement. */
public final class SpacedByArrangement extends SpacedArrangement {
    public SpacedByArrangement(float space, boolean rtlMirror, Object alignment) {
        super(space, rtlMirror, alignment);
    }
}
