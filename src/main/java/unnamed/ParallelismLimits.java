package unnamed;

/** Dispatchers.IO's parallelism: the kotlinx.coroutines.io.parallelism property, else max(64, cores). */
public final class ParallelismLimits {
    public static final int ioParallelism = Integer.getInteger("kotlinx.coroutines.io.parallelism",
            Math.max(64, Runtime.getRuntime().availableProcessors()));

    private ParallelismLimits() {
    }
}
