package unnamed;

/** What hosts a text selection (the selection container); DefaultSelectionHost is the one kind. */
public interface SelectionHost {
}
