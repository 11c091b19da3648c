package unnamed;

/** Runs the volume update of a receiver's ScratchBuffer (kind 29). */
public final class ScratchTask implements Runnable {
    public final MultiReceiver receiver;
    public final byte kind;

    public ScratchTask(MultiReceiver receiver, byte kind) {
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((ScratchBuffer) receiver.target).updateVolume();
    }
}
