package unnamed;

/** One edit from the input method (commit, set composing region...), applied to the field's buffer. */
public interface EditCommand {
    void apply(EditingBuffer buffer);
}
