package unnamed;

/**
 * The composition's current group as ComponentHub.collect reads it for a trace entry (index -1: no
 * group); the first commit named it Segment, which in this tree is a tape's track.
 */
public interface TraceSegment {
    int getIndex();

    Object getBounds();

    Object sliceAt(int position, Object bounds);
}
