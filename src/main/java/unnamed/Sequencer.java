package unnamed;

/** Runs a text-input session over a selection: events go to emitter, results to output. */
public interface Sequencer {
    void run(Object range, Object context, Emitter emitter, Sink output);
}
