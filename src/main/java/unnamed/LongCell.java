package unnamed;

/** A snapshot state of a long (mutableLongStateOf): a transition's play and start times. */
public final class LongCell {
    private final MutableValueState state;

    public LongCell(long value) {
        this.state = StateFactory.mutableStateOf(value);
    }

    public long getLong() {
        return (Long) state.getValue();
    }

    public void setLong(long value) {
        state.setValue(value);
    }
}
