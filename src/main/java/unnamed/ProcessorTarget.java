package unnamed;

/** Where a Processor hands its results. */
public interface ProcessorTarget {
}
