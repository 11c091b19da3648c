package unnamed;

/** Guava's AsyncFunction: turns an input into a future of the output. */
public interface Transformer {
    RunnableFutureImpl apply(Object input);
}
