package unnamed;

/** The input a WAV output writer copies sample bytes from (an ExtractorInput). */
public interface SampleSource extends DataReader {
}
