package unnamed;

/**
 * The audio output as its capabilities receiver sees it: what it can play (capabilities, null
 * until first known), its listeners, and the thread it must be used on.
 */
public final class AudioOutput {
    public final Thread thread;
    public final ListenerSet listeners;
    public OutputCapabilities capabilities;

    public AudioOutput(ListenerSet listeners) {
        this.thread = Thread.currentThread();
        this.listeners = listeners;
    }

    public void checkThread() {
        if (Thread.currentThread() != thread) {
            throw new IllegalStateException("AudioOutput accessed on the wrong thread");
        }
    }
}
