package unnamed;

/** A gate another thread opens; blockFor waits for it (media3's ConditionVariable). */
public final class BlockingCondition {
    private boolean isOpen;

    public BlockingCondition(int initiallyOpen) {
        this.isOpen = initiallyOpen != 0;
    }

    public synchronized void open() {
        isOpen = true;
        notifyAll();
    }

    /** Waits, uninterruptibly, until opened or timeoutMs passed; returns whether it is open. */
    public synchronized boolean blockFor(long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        long left = timeoutMs;
        boolean interrupted = false;
        while (!isOpen && left > 0) {
            try {
                wait(left);
            } catch (InterruptedException e) {
                interrupted = true;
            }
            left = end - System.currentTimeMillis();
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
        return isOpen;
    }
}
