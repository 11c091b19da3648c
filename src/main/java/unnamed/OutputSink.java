package unnamed;

/** Where an extractor reports how its input can be seeked. */
public interface OutputSink {
    void seekMap(SeekMap seekMap);
}
