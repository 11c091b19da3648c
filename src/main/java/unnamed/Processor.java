package unnamed;

/** Work that takes its inputs from source and hands its results to target, on scheduler (OperationTask kind 7). */
public final class Processor {
    public final Source source;
    public final ProcessorTarget target;
    public final Scheduler scheduler;

    public Processor(Source source, ProcessorTarget target, Scheduler scheduler) {
        this.source = source;
        this.target = target;
        this.scheduler = scheduler;
    }
}
