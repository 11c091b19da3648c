package unnamed;

/** Seeking only goes back to the start of the input. */
public final class UnseekableSeekMap implements SeekMap {
    public final long durationUs;

    public UnseekableSeekMap(long durationUs) {
        this.durationUs = durationUs;
    }

    @Override
    public boolean isSeekable() {
        return false;
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }

    @Override
    public SeekPoints seekPoints(long timeUs) {
        return new SeekPoints(SeekPoint.START, SeekPoint.START);
    }
}
