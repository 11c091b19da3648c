package unnamed;

import android.os.IBinder;

/**
 * The registry's record of a connected controller: its binder, its player commands, the state last
 * sent to it, and the sequence numbers of messages sent to it.
 */
public final class ControllerRecord extends SessionEntry {
    public final IBinder binder;
    public final Object controller;
    public final PlayerCommandSet playerCommands;
    public Object cachedState;
    public Object cachedDetail;
    public int sequence;

    public ControllerRecord(IBinder binder, Object controller, CommandSet sessionCommands, PlayerCommandSet playerCommands) {
        super(sessionCommands);
        this.binder = binder;
        this.controller = controller;
        this.playerCommands = playerCommands;
    }

    public int nextSequence() {
        return sequence++;
    }
}
