package unnamed;

/** A Runnable over one captured value; the kind picks the action. */
public final class TaggedTask implements Runnable {
    public final Object target;
    public final byte kind;

    public TaggedTask(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 5:
                ((ScratchBuffer) target).releaseInBackground();
                break;
            default:
                throw new IllegalStateException("Unknown task kind " + kind);
        }
    }
}
