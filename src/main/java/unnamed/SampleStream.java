package unnamed;

/** A renderer's sample stream (see SampleReader). */
public interface SampleStream extends SampleReader {
}
