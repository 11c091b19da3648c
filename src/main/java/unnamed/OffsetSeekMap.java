package unnamed;

/**
 * The seek map of an input read from a start offset (OffsetExtractorInput): same times, byte
 * positions moved by the offset so they count from the start of the whole file.
 */
public final class OffsetSeekMap implements SeekMap {
    public final OffsetExtractorInput owner;
    public final SeekMap seekMap;

    public OffsetSeekMap(OffsetExtractorInput owner, SeekMapBase seekMap, SeekMapBase sameSeekMap) {
        this.owner = owner;
        this.seekMap = (SeekMap) seekMap;
    }

    @Override
    public boolean isSeekable() {
        return seekMap.isSeekable();
    }

    @Override
    public long getDurationUs() {
        return seekMap.getDurationUs();
    }

    @Override
    public SeekPoints seekPoints(long timeUs) {
        SeekPoints points = seekMap.seekPoints(timeUs);
        return new SeekPoints(new SeekPoint(points.first.timeUs, points.first.position + owner.offset),
                new SeekPoint(points.second.timeUs, points.second.position + owner.offset));
    }
}
