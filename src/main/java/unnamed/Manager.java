package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** A text-input session manager: the sequencer that runs its sessions and the current subscription. */
public final class Manager {
    public final Sequencer sequencer;
    public final AtomicReference current = new AtomicReference();

    public Manager(Sequencer sequencer) {
        this.sequencer = sequencer;
    }
}
