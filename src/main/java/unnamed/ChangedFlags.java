package unnamed;

/**
 * The changed-flags conversion of a restart (updateChangedFlags): a parameter marked "static" by
 * the caller (both bits of its 3-bit slot set) becomes "same" for the rerun, others keep their bits.
 */
public interface ChangedFlags {
    int LOW_BITS = 0x12492492;
    int HIGH_BITS = LOW_BITS << 1;

    static int update(int flags) {
        int low = flags & LOW_BITS;
        int high = flags & HIGH_BITS;
        return (flags & ~(LOW_BITS | HIGH_BITS)) | (low | (high >> 1)) | ((low << 1) & high);
    }
}
