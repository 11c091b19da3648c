package unnamed;

public abstract class SemaphoreConstants {
    /**
     * Defaults to 100 unless the named kotlinx.coroutines property overrides it.
     */
    public static final int MAX_SPIN_CYCLES = nc2.r(100, 12, "kotlinx.coroutines.semaphore.maxSpinCycles");
    public static final wx0 PERMIT_STATE = new wx0("PERMIT", (byte) 9);
    public static final int SEGMENT_SIZE = nc2.r(16, 12, "kotlinx.coroutines.semaphore.segmentSize");
    public static final wx0 TAKEN_STATE = new wx0("TAKEN", (byte) 9);
    public static final wx0 BROKEN_STATE = new wx0("BROKEN", (byte) 9);
    public static final wx0 CANCELLED_STATE = new wx0("CANCELLED", (byte) 9);
}
