package unnamed;

/** Holds the processor made for it (set once OperationTask kind 7 has built it). */
public final class ProcessorHolder {
    public Processor processor;
}
