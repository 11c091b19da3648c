/*
 * Maps the MediaExtractor calls onto sniff, init and read, each default forwarding its arguments
 * and handing back the result unchanged, so implementers write only the three named methods.
 */
package unnamed;

import java.io.IOException;

/** An extractor under the sniff/init/read names; as a MediaExtractor those are advance/setOutput/readSample. */
public interface Extractor extends MediaExtractor {
    boolean sniff(ExtractorInput input);

    void init(ExtractorOutput output);

    int read(ExtractorInput input, PositionHolder positionHolder) throws IOException;

    @Override
    default boolean advance(ExtractorInput input) {
        return sniff(input);
    }

    @Override
    default void setOutput(ExtractorOutput output) {
        init(output);
    }

    @Override
    default int readSample(ExtractorInput input, PositionHolder position) throws IOException {
        return read(input, position);
    }
}
