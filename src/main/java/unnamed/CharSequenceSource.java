package unnamed;

/** The text of an editing buffer. */
public interface CharSequenceSource extends CharSequence {
}
