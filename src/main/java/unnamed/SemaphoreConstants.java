/*
 * Holds kotlinx.coroutines semaphore tuning values, read through SystemProps.r under named
 * properties, along with four NamedSymbol markers for the states PERMIT, TAKEN, BROKEN and
 * CANCELLED.
 */
package unnamed;

public abstract class SemaphoreConstants {
    public static final int MAX_SPIN_CYCLES = SystemProps.r(100, 12, "kotlinx.coroutines.semaphore.maxSpinCycles");
    public static final NamedSymbol PERMIT_STATE = new NamedSymbol("PERMIT", (byte) 9);
    public static final int SEGMENT_SIZE = SystemProps.r(16, 12, "kotlinx.coroutines.semaphore.segmentSize");
    public static final NamedSymbol TAKEN_STATE = new NamedSymbol("TAKEN", (byte) 9);
    public static final NamedSymbol BROKEN_STATE = new NamedSymbol("BROKEN", (byte) 9);
    public static final NamedSymbol CANCELLED_STATE = new NamedSymbol("CANCELLED", (byte) 9);
}
