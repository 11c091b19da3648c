package unnamed;

/** How a queued sample is encrypted: per subsample, clear and encrypted byte counts, with the key. */
public final class SegmentInfo {
    public final int[] clearBytes;
    public final int[] encryptedBytes;
    public final byte[] key;
    public final byte[] iv;
    public final int mode;

    public SegmentInfo(int[] clearBytes, int[] encryptedBytes, byte[] key, byte[] iv, int mode) {
        this.clearBytes = clearBytes;
        this.encryptedBytes = encryptedBytes;
        this.key = key;
        this.iv = iv;
        this.mode = mode;
    }
}
